/*
 * Maps one employment agency row through JPA. The agency code is an assigned key. The agency's
 * person comes from a many-to-one join on the pessoa column. The list of requested openings is the
 * inverse side of the agenciaEmprego field on RhAgenciaEmpregoVagaEntity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Agência de emprego (tabela rhagenciaemprego): a pessoa jurídica que encaminha candidatos e as
 * vagas que lhe foram solicitadas.
 */
@Entity(name = "RhAgenciaEmprego")
@Table(name = "rhagenciaemprego")
public class RhAgenciaEmpregoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no generator, so the caller must set agenciaEmprego before persisting.
	 */
	@Id
	private Long agenciaEmprego;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	/**
	 * With mappedBy, the link is written from each vaga's agenciaEmprego field, so adding a vaga
	 * only to this list stores nothing. The list starts empty, so a new instance never returns
	 * null here.
	 */
	@OneToMany(mappedBy = "agenciaEmprego")
	private List<RhAgenciaEmpregoVagaEntity> vagas = new ArrayList<RhAgenciaEmpregoVagaEntity>();

	public Long getAgenciaEmprego() {
		return agenciaEmprego;
	}

	public void setAgenciaEmprego(Long agenciaEmprego) {
		this.agenciaEmprego = agenciaEmprego;
	}

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public List<RhAgenciaEmpregoVagaEntity> getVagas() {
		return vagas;
	}

	/**
	 * This replaces the list reference itself, and passing null makes getVagas return null.
	 */
	public void setVagas(List<RhAgenciaEmpregoVagaEntity> vagas) {
		this.vagas = vagas;
	}
}
