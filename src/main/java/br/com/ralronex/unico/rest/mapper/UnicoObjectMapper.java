/*
 * Supplies one shared Jackson mapper, built on first use with the two date modules registered and
 * unknown JSON properties ignored rather than rejected.
 */
package br.com.ralronex.unico.rest.mapper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

public class UnicoObjectMapper extends ObjectMapper {

	private static final long serialVersionUID = 5726234775214983411L;

	private static ObjectMapper mapper;

	private UnicoObjectMapper() {
		registerModules(new Module[] { new EloUnicoDateModule(), new EloJodaTimeModule() });
		configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	/**
	 * The class-wide lock makes concurrent first calls build a single mapper.
	 */
	public static synchronized ObjectMapper getInstance() {
		if (mapper == null) {
			mapper = new UnicoObjectMapper();
		}
		return mapper;
	}

}
