/*
 * Enumerates a person's enablement situations, each with a numeric code and a display text.
 * Jackson writes a value as its code through getValue. It reads a code back through fromValue,
 * which uses a lookup map filled once when the class loads.
 */
package br.com.ralronex.unico.rest.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum PessoaSituacaoUnico {
	
	HABILITADO(0L, "Habilitado"),
	INABILITADO(1L, "Inabilitado"),
	INADIMPLENCIA(2L, "Inadimplência"),
	INABILITADO_RESCICAO_CONTRATUAL(3L, "Inabilitado Rescisão Contratual"),
	INABILITADO_SUSPENSAO(4L, "Inabilitado Suspensão"),
	INABILITADO_OUTROS_MOTIVOS(5L, "Inabilitado Outros Motivos");

	private final String descricao;
	private final Long codigo;

	private PessoaSituacaoUnico(Long codigo, String descricao) {
		this.descricao = descricao;
		this.codigo = codigo;
	}
	
	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @return the value
	 */
	@JsonValue
	public Long getValue() {
		return codigo;
	}

	/**
	 * fromValue does not use DEFAULT, so an unknown code does not fall back to HABILITADO.
	 */
	public static final PessoaSituacaoUnico DEFAULT = HABILITADO;
	public static final Map<Long, PessoaSituacaoUnico> VALUES = new ConcurrentHashMap<Long, PessoaSituacaoUnico>();

	static {
		// The map is filled in declaration order. All six codes are distinct, so no entry
		// overwrites another.
		for (final PessoaSituacaoUnico pessoaSituacao : PessoaSituacaoUnico.values()) {
			VALUES.put(pessoaSituacao.codigo, pessoaSituacao);
		}
	}

	@JsonCreator
	public static PessoaSituacaoUnico fromValue(Long value) {
		// An unknown code, such as 9, returns null instead of failing. A null code makes
		// ConcurrentHashMap.get throw a NullPointerException.
		return VALUES.get(value);
	}
}
