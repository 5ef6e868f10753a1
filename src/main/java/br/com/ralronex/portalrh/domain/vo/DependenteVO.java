/*
 * Carries one dependent's data for the re-registration report. Lombok @Getter generates only
 * getters, so the fields are filled through the nested Builder. Each entity argument is reduced to
 * the single text or code the report prints, and a null entity leaves that field null. The builder
 * writes into one instance that build then hands back.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;

/**
 * One dependent on the re-registration proof (subreport RecadastramentoFuncionarioDependente):
 * every value already as the report shows it.
 */
@Getter
public class DependenteVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Taken from the funcionario's getCodigo(), not from its id.
     */
    private Long matricula;
    private String cpf;
    private String nome;
    private String rgNumero;
    private String rgEmissor;
    private String rgUf;
    /**
     * The Date fields keep the reference passed to the builder; no copy is made.
     */
    private Date rgEmissao;
    private Date dataNascimento;
    private Date dataObito;
    private String pais;
    /**
     * Holds the unidade federacao code read from the entity's id, not a description.
     */
    private String uf;
    private String naturalidade;
    private String sexo;
    private String estadoCivil;
    private String instrucao;
    private String estudante;
    private String deficiente;
    /**
     * Filled from GrauParentescoEntity.getParentesco().
     */
    private String parentesco;
    private String irrf;
    private String salarioFamilia;
    private String previdencia;

    /**
     * Fields are private and have no setters, so this nested class is the only code that assigns
     * them.
     */
    public static class Builder {

        /**
         * Every builder method mutates this single instance and returns this for chaining. Calls
         * may come in any order, and calling the same method twice keeps the last value.
         */
        private final DependenteVO vo = new DependenteVO();

        /**
         * A null funcionario leaves matricula null instead of throwing.
         */
        public Builder matricula(RhFuncionarioEntity funcionario) {
            vo.matricula = funcionario == null ? null : funcionario.getCodigo();
            return this;
        }

        public Builder cpf(String cpf) {
            vo.cpf = cpf;
            return this;
        }

        public Builder nome(String nome) {
            vo.nome = nome;
            return this;
        }

        public Builder rgNumero(String rgNumero) {
            vo.rgNumero = rgNumero;
            return this;
        }

        public Builder rgEmissor(String rgEmissor) {
            vo.rgEmissor = rgEmissor;
            return this;
        }

        public Builder rgUf(String rgUf) {
            vo.rgUf = rgUf;
            return this;
        }

        public Builder rgEmissao(Date rgEmissao) {
            vo.rgEmissao = rgEmissao;
            return this;
        }

        public Builder dataNascimento(Date dataNascimento) {
            vo.dataNascimento = dataNascimento;
            return this;
        }

        public Builder dataObito(Date dataObito) {
            vo.dataObito = dataObito;
            return this;
        }

        public Builder pais(String pais) {
            vo.pais = pais;
            return this;
        }

        /**
         * A null uf gives a null field; a non-null one is read through getId(), so its id must be
         * set.
         */
        public Builder uf(UnidadeFederacaoEntity uf) {
            vo.uf = uf == null ? null : uf.getId().getUnidadeFederacao();
            return this;
        }

        public Builder naturalidade(CidadeEntity cidade) {
            vo.naturalidade = cidade == null ? null : cidade.getDescricao();
            return this;
        }

        public Builder sexo(String sexo) {
            vo.sexo = sexo;
            return this;
        }

        public Builder estadoCivil(String estadoCivil) {
            vo.estadoCivil = estadoCivil;
            return this;
        }

        public Builder instrucao(GrauInstrucaoEntity grauInstrucao) {
            vo.instrucao = grauInstrucao == null ? null : grauInstrucao.getDescricao();
            return this;
        }

        public Builder estudante(String estudante) {
            vo.estudante = estudante;
            return this;
        }

        public Builder deficiente(String deficiente) {
            vo.deficiente = deficiente;
            return this;
        }

        public Builder parentesco(GrauParentescoEntity grauParentesco) {
            vo.parentesco = grauParentesco == null ? null : grauParentesco.getParentesco();
            return this;
        }

        public Builder irrf(String irrf) {
            vo.irrf = irrf;
            return this;
        }

        public Builder salarioFamilia(String salarioFamilia) {
            vo.salarioFamilia = salarioFamilia;
            return this;
        }

        public Builder previdencia(String previdencia) {
            vo.previdencia = previdencia;
            return this;
        }

        /**
         * Returns the same instance, not a copy. Builder calls made after build still change the
         * object already returned. Fields never set stay null.
         */
        public DependenteVO build() {
            return vo;
        }
    }
}
