/*
 * Reads a JSON string in year/month/day form with slashes into a Date, logging a warning and
 * returning null when the text can't be parsed.
 */
package br.com.ralronex.unico.rest.mapper.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnicoDateDeserializer extends JsonDeserializer<Date> {

	private static final Logger LOGGER = LoggerFactory.getLogger(UnicoDateDeserializer.class);

	@Override
	public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		// A new formatter on each call, because SimpleDateFormat holds mutable state and one
		// shared instance isn't thread-safe.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
		String stringDate = p.readValueAs(String.class);
		try {
			// The result is midnight in the default time zone.
			return formatter.parse(stringDate);
		} catch (ParseException ex) {
			LOGGER.warn("Erro ao fazer parse de data vindo do JSON. {}", ex.getMessage());
			return null;
		}
	}

	@Override
	public Class<?> handledType() {
		// Tells Jackson which type this deserializer serves when it is registered in a module.
		return Date.class;
	}

}
