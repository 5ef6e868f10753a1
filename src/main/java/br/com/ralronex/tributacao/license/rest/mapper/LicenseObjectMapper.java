/*
 * Supplies one shared Jackson ObjectMapper that writes enums through toString() and registers
 * EloJodaTimeModule. The constructor is private, so getInstance is the only way to obtain it.
 */
package br.com.ralronex.tributacao.license.rest.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import br.com.ralronex.unico.rest.mapper.EloJodaTimeModule;

public class LicenseObjectMapper extends ObjectMapper {

    private static final long serialVersionUID = 5726234775214983411L;

    /**
     * Stays null until the first getInstance call, which builds it; later calls reuse the same
     * mapper.
     */
    private static ObjectMapper mapper;

    private LicenseObjectMapper() {

        // Enums are written with toString() instead of name(), so an enum that overrides toString
        // changes the JSON text.
        configure(SerializationFeature.WRITE_ENUMS_USING_TO_STRING, true);

        registerModules(new EloJodaTimeModule());
    }

    public static ObjectMapper getInstance() {

        if (mapper == null)
            mapper = new LicenseObjectMapper();

        return mapper;
    }

}
