/*
 * FiltroControleOrcamentario is a serializable holder for budget-control search options: a
 * competence start date, a lotacao, a lotacao inciso and a responsible employee. Each is a plain
 * nullable field with a getter and setter. The entities are kept whole, not as ids, so serializing
 * this filter also serializes whatever those entity objects hold.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoIncisoEntity;

import java.io.Serializable;
import java.util.Date;

public class FiltroControleOrcamentario implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The Date is stored as passed; the setter keeps that same mutable object and the getter
	 * returns it.
	 */
	private Date inicioCompetencia;
	private RhLotacaoEntity lotacao;
	private RhLotacaoIncisoEntity lotacaoInciso;
	private RhFuncionarioEntity responsavel;

	public Date getInicioCompetencia() {
		return inicioCompetencia;
	}

	public void setInicioCompetencia(Date inicioCompetencia) {
		this.inicioCompetencia = inicioCompetencia;
	}

	public RhLotacaoIncisoEntity getLotacaoInciso() {
		return lotacaoInciso;
	}

	public void setLotacaoInciso(RhLotacaoIncisoEntity lotacaoInciso) {
		this.lotacaoInciso = lotacaoInciso;
	}

	public RhFuncionarioEntity getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(RhFuncionarioEntity responsavel) {
		this.responsavel = responsavel;
	}

	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}

	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

}
