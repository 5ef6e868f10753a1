/*
 * Holds the search criteria for performance evaluation queries: the query type, the logged-in
 * employee, employee id fields, statuses, workplaces, questionnaire ids and a flag for overdue
 * items only. An instance can be filled in two ways: the empty constructor followed by setters, or
 * the nested builder, whose fluent calls collect values that build() copies into a new filter.
 * Either way, every value is stored as the reference it was given, lists included, so the filter
 * and whoever supplied a list share that same list.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.enumerator.TipoConsultaAvaliacaoDesempenho;

import java.io.Serializable;
import java.util.List;

public class FiltroAvaliacaoDesempenho implements Serializable {

    private static final long serialVersionUID = 183266797325991804L;

    private TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho;
    private RhFuncionarioEntity funcionarioLogado;
    private Long matricula;
    private String nomeFuncionario;
    private String cpfFuncionario;
    private List<String> situacoes;
    private List<RhLotacaoEntity> lotacoes;
    /**
     * A primitive, so it is false when never set, while every other field stays null until
     * assigned.
     */
    private boolean somenteVencidas;

    private List<Long> questionarios;

    /**
     * Leaves every field at its default, null or false, for filling through the setters.
     */
    public FiltroAvaliacaoDesempenho() {
    }

    /**
     * Copies all nine builder fields one by one, in a different order from the declarations. A
     * field added later must be copied here too, or filters built through the builder will
     * silently drop it.
     */
    public FiltroAvaliacaoDesempenho(BuilderFiltroAvaliacaoDesempenho builder) {
        this.tipoConsultaAvaliacaoDesempenho = builder.tipoConsultaAvaliacaoDesempenho;
        this.funcionarioLogado = builder.funcionarioLogado;
        this.nomeFuncionario = builder.nomeFuncionario;
        this.cpfFuncionario = builder.cpfFuncionario;
        this.situacoes = builder.situacoes;
        this.lotacoes = builder.lotacoes;
        this.matricula = builder.matricula;
        this.somenteVencidas = builder.somenteVencidas;
        this.questionarios = builder.questionarios;
    }

    public TipoConsultaAvaliacaoDesempenho getTipoConsultaAvaliacaoDesempenho() {
        return tipoConsultaAvaliacaoDesempenho;
    }

    public void setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho) {
        this.tipoConsultaAvaliacaoDesempenho = tipoConsultaAvaliacaoDesempenho;
    }

    public RhFuncionarioEntity getFuncionarioLogado() {
        return funcionarioLogado;
    }

    public void setFuncionarioLogado(RhFuncionarioEntity funcionarioLogado) {
        this.funcionarioLogado = funcionarioLogado;
    }

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public String getNomeFuncionario() {
        return nomeFuncionario;
    }

    public void setNomeFuncionario(String nomeFuncionario) {
        this.nomeFuncionario = nomeFuncionario;
    }

    public String getCpfFuncionario() {
        return cpfFuncionario;
    }

    public void setCpfFuncionario(String cpfFuncionario) {
        this.cpfFuncionario = cpfFuncionario;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this filter.
     */
    public List<String> getSituacoes() {
        return situacoes;
    }

    public void setSituacoes(List<String> situacoes) {
        this.situacoes = situacoes;
    }

    public List<RhLotacaoEntity> getLotacoes() {
        return lotacoes;
    }

    public void setLotacoes(List<RhLotacaoEntity> lotacoes) {
        this.lotacoes = lotacoes;
    }

    public boolean isSomenteVencidas() {
        return somenteVencidas;
    }

    public void setSomenteVencidas(boolean somenteVencidas) {
        this.somenteVencidas = somenteVencidas;
    }

    public List<Long> getQuestionarios() {
        return questionarios;
    }

    public void setQuestionarios(List<Long> questionarios) {
        this.questionarios = questionarios;
    }

    /**
     * Fluent builder: each setter-like method stores its argument and returns the same builder so
     * calls can be chained. Calling one method twice keeps the last value, and methods never
     * called leave their field null or false.
     */
    public static class BuilderFiltroAvaliacaoDesempenho {
        private TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho;
        private RhFuncionarioEntity funcionarioLogado;
        private Long matricula;
        private String nomeFuncionario;
        private String cpfFuncionario;
        private List<String> situacoes;
        private List<RhLotacaoEntity> lotacoes;
        private boolean somenteVencidas;
        private List<Long> questionarios;

        public BuilderFiltroAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho) {
            this.tipoConsultaAvaliacaoDesempenho = tipoConsultaAvaliacaoDesempenho;
            return this;
        }
        /**
         * The argument is stored as the logged-in employee, the same field the filter exposes
         * through getFuncionarioLogado.
         */
        public BuilderFiltroAvaliacaoDesempenho funcionarioLogado(RhFuncionarioEntity funcionario) {
            this.funcionarioLogado = funcionario;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho matricula(Long matricula) {
            this.matricula = matricula;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho nomeFuncionario(String nomeFuncionario) {
            this.nomeFuncionario = nomeFuncionario;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho cpfFuncionario(String cpfFuncionario) {
            this.cpfFuncionario = cpfFuncionario;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho situacoes(List<String> situacoes) {
            this.situacoes = situacoes;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho lotacoes(List<RhLotacaoEntity> lotacoes) {
            this.lotacoes = lotacoes;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho somenteVencidas(boolean somenteVencidas) {
            this.somenteVencidas = somenteVencidas;
            return this;
        }
        public BuilderFiltroAvaliacaoDesempenho questionarios(List<Long> questionarios) {
            this.questionarios = questionarios;
            return this;
        }
        /**
         * Each call creates a new filter from the builder's current values. Filters built from one
         * builder share its list references, so a list changed after one build is seen by every
         * filter built from it.
         */
        public FiltroAvaliacaoDesempenho build() {
            return new FiltroAvaliacaoDesempenho(this);
        }
    }
}
