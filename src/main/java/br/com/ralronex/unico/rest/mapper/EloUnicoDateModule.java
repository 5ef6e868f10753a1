package br.com.ralronex.unico.rest.mapper;

import br.com.ralronex.unico.rest.mapper.deserializer.UnicoDateDeserializer;

import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.Date;

/**
 * Lê as datas (java.util.Date) das respostas do Único no formato "yyyy/MM/dd".
 */
public class EloUnicoDateModule extends SimpleModule {

	private static final long serialVersionUID = 1L;

	public EloUnicoDateModule() {
		super("EloUnicoDateModule");
		addDeserializer(Date.class, new UnicoDateDeserializer());
	}
}
