/*
 * Maps the rhfuncao table to a JPA entity with Lombok getters and setters, each row identified by
 * the composite RhFuncaoPK rather than a single column.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity(name = "RhFuncao")
@Table(name = "rhfuncao")
@Getter
@Setter
public class RhFuncaoEntity implements EntityDef {

	private static final long serialVersionUID = -1422855593574916462L;

	/**
	 * The key pairs the funcao number with its entidade, so the same funcao number may exist once
	 * per entidade.
	 */
	@EmbeddedId
	private RhFuncaoPK id;

	private String descricao;

	private String nivel;

	private String faixa;

	private String vigente;

	private String quadroSalarial;

	private String grupoOcupacional;

	private Date inicioValidade;

	private Long baseCalculo;

	private String tipoRemuneracao;

	private Long vagas;

	private Long ocupadas;

	private String responsavel;

	private Long sequenciaCBO;

	private String cargoDirecao;
}
