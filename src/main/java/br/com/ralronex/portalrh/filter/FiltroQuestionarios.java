/*
 * Holds the search criteria for listing questionnaires, filled field by field through setters and
 * read back by whatever runs the query. The lists and the employee entity are kept by reference,
 * so a caller that passes a list and later changes it changes the filter too. limparFiltros resets
 * only part of the state: employee, flow sequence, questionnaire types, flow types and the two
 * boolean flags keep their values.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FiltroQuestionarios implements Serializable {

    private static final long serialVersionUID = 6674579410808961705L;

    private RhFuncionarioWebEntity funcionario;

    private Long matricula;

    private String nome;

    private String cpf;

    private List<RhLotacaoEntity> lotacoes;

    private List<Long> questionarios;

    private List<String> situacoes;

    private Long sequenciaFluxo;

    private List<Long> tiposQuestionario;
    
    /**
     * May stay null; read it through isSomenteVencidas to get false instead of null.
     */
    private Boolean somenteVencidas;
    
    /**
     * Starts false; only setFiltraTipoFluxo changes it, and limparFiltros leaves it as it is.
     */
    private boolean filtraTipoFluxo = false;

    private List<Long> tipoFluxo;

    //Soh eh usado para identificar se ee deve exibir as avaliacoes no qual o usuario logado participou
    //ou todas as que ele pode visualizar
    private boolean minhasAvaliacoes = false;
    
    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public List<Long> getQuestionarios() {
        return questionarios;
    }

    public void setQuestionarios(List<Long> questionarios) {
        this.questionarios = questionarios;
    }

    public List<String> getSituacoes() {
        return situacoes;
    }

    public void setSituacoes(List<String> situacoes) {
        this.situacoes = situacoes;
    }

    public RhFuncionarioWebEntity getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(RhFuncionarioWebEntity funcionario) {
        this.funcionario = funcionario;
    }

    public Long getSequenciaFluxo() {
        return sequenciaFluxo;
    }

    public void setSequenciaFluxo(Long sequenciaFluxo) {
        this.sequenciaFluxo = sequenciaFluxo;
    }

    public List<RhLotacaoEntity> getLotacoes() {
        return lotacoes;
    }

    public void setLotacoes(List<RhLotacaoEntity> lotacoes) {
        this.lotacoes = lotacoes;
    }

    public List<Long> getTiposQuestionario() {
        return tiposQuestionario;
    }

    public void setTiposQuestionario(List<Long> tiposQuestionario) {
        this.tiposQuestionario = tiposQuestionario;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }
    
    public Boolean getSomenteVencidas() {
		return somenteVencidas;
	}

	public void setSomenteVencidas(Boolean somenteVencidas) {
		this.somenteVencidas = somenteVencidas;
	}

	/**
	 * Null-safe read of somenteVencidas: null gives false, Boolean.TRUE gives true and
	 * Boolean.FALSE gives false, so callers can test the result without unboxing a null.
	 */
	public Boolean isSomenteVencidas(){
    	return Objects.nonNull(somenteVencidas) && somenteVencidas;
    }
    
    /**
     * Empties the search inputs but keeps the same list objects. The three lists are cleared in
     * place, so they must be non-null and mutable or clear throws, and any other holder of those
     * lists sees them emptied. Name and CPF become empty strings, not null, while matricula
     * becomes null.
     */
    public void limparFiltros(){
    	this.matricula = null;
    	this.nome = "";
    	this.cpf = "";
    	this.lotacoes.clear();
    	this.questionarios.clear();
    	this.situacoes.clear(); 
    	this.somenteVencidas = false;
    }

	public boolean isFiltraTipoFluxo() {
		return filtraTipoFluxo;
	}

	public void setFiltraTipoFluxo(boolean filtraTipoFluxo) {
		this.filtraTipoFluxo = filtraTipoFluxo;
	}

	public List<Long> getTipoFluxo() {
		return tipoFluxo;
	}

	public void setTipoFluxo(List<Long> tipoFluxo) {
		this.tipoFluxo = tipoFluxo;
	}

	public boolean isMinhasAvaliacoes() {
		return minhasAvaliacoes;
	}

	public void setMinhasAvaliacoes(boolean minhasAvaliacoes) {
		this.minhasAvaliacoes = minhasAvaliacoes;
	}
}
