/*
 * A Jackson module that writes a Joda LocalDate as its toString text and parses it back, turning
 * missing or blank text into null. It takes effect only once registered on an ObjectMapper.
 */
package br.com.ralronex.unico.rest.mapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

import org.joda.time.LocalDate;

/**
 * Datas Joda (LocalDate) em JSON no formato ISO "yyyy-MM-dd"; texto vazio é null.
 */
public class EloJodaTimeModule extends SimpleModule {

	private static final long serialVersionUID = 1L;

	public EloJodaTimeModule() {
		super("EloJodaTimeModule");
		addSerializer(LocalDate.class, new JsonSerializer<LocalDate>() {
			@Override
			public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
				// Joda's LocalDate.toString gives the ISO yyyy-MM-dd form, which LocalDate.parse
				// reads back.
				gen.writeString(value.toString());
			}
		});
		addDeserializer(LocalDate.class, new JsonDeserializer<LocalDate>() {
			@Override
			public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
				String texto = p.getValueAsString();
				// The text is trimmed first, so whitespace-only input gives null; text that is not
				// an ISO date makes LocalDate.parse throw IllegalArgumentException.
				return texto == null || texto.trim().isEmpty() ? null : LocalDate.parse(texto.trim());
			}
		});
	}
}
