/*
 * Defines report types, each with a two-letter value, a display name and a numeric code. The
 * two-letter value is the JSON form in both directions.
 */
package br.com.ralronex.tributacao.enumerator;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum TipoLaudoEnum {

	AMBIENTAL("AM", "Ambiental", 1L),
	BOMBEIRO("BO", "Bombeiro", 2L),
	VIGILANCIA_SANITARIA("VS", "Vigilância Sanitária", 3L),
	TRANSPORTE("TR", "Transporte", 4L),
	POSTURA("PO", "Postura", 5L),
	INSCRICAO_CADASTRAL("IC", "Inscrição Cadastral", 6L),
	DEPARTAMENTO_URBANISMO("DU", "Departamento de Urbanismo", 7L);

	/**
	 * Filled by the static block below. That block must come after this declaration: the enum
	 * constants are built first, and the map exists only once this initializer has run.
	 */
	private static final Map<String, TipoLaudoEnum> statusMap = new HashMap<>();

	private String value;
	private String nome;
	private Long codigo;

	static {
	  for (TipoLaudoEnum tipoLaudo : values()) {
			statusMap.put(tipoLaudo.getValue(), tipoLaudo);
		}
	}

	TipoLaudoEnum(String value, String nome, Long codigo) {
	  this.value = value;
	  this.nome = nome;
	  this.codigo = codigo;
	}

	public String getValue() {
	  return value;
	}

	public String getNome() {
	  return nome;
	}

	public Long getCodigo() {
	  return codigo;
	}

	/**
	 * Looks up by the two-letter value, not the numeric codigo: "BO" gives BOMBEIRO, while "2"
	 * gives null.
	 */
	public static TipoLaudoEnum fromCodigo(String codigo) {
		return statusMap.get(codigo);
	}

	@JsonValue
	public String toValue() {
	  return value;
	}

	/**
	 * Unknown strings become null instead of causing an error.
	 */
	@JsonCreator
	public static TipoLaudoEnum fromValue(String value) {
	  return TipoLaudoEnum.statusMap.get(value);
	}
}
