/*
 * Holds the entidade, exercicio and mes to work on, plus flags choosing funcionarios, estagiarios
 * or both. validarCamposObrigatorios checks these values before use and gathers every missing item
 * into a single ValidacaoException.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;

/**
 * Value object para controle de holerite.
 */
public class ControleHoleriteVO implements Serializable {

    private EntidadeAiseEntity entidade;
    private Long exercicio;
    private Long mes;
    /**
     * Both flags default to true, so a new instance meets the selection rule until the caller
     * clears both.
     */
    private boolean funcionario = true;
    private boolean estagiario = true;

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public Long getExercicio() {
        return exercicio;
    }

    public void setExercicio(Long exercicio) {
        this.exercicio = exercicio;
    }

    public Long getMes() {
        return mes;
    }

    public void setMes(Long mes) {
        this.mes = mes;
    }

    public boolean isFuncionario() {
        return funcionario;
    }

    public void setFuncionario(boolean funcionario) {
        this.funcionario = funcionario;
    }

    public boolean isEstagiario() {
        return estagiario;
    }

    public void setEstagiario(boolean estagiario) {
        this.estagiario = estagiario;
    }

    /**
     * Valida campos obrigatórios
     * 
     * @throws ValidacaoException
     */
    public void validarCamposObrigatorios() throws ValidacaoException {
        // Every check adds to this one exception before lancarException is reached, so the caller
        // gets all failing fields together rather than only the first. For example, with entidade
        // null and both flags false, two messages are collected.
        ValidacaoException ve = new ValidacaoException();

        if (this.getEntidade() == null) {
            ve.adicionarMensagem("A entidade é obrigatório.");
        }

        if (this.getExercicio() == null) {
            ve.adicionarMensagem("O exercício é obrigatório.");
        }

        if (this.getMes() == null) {
            ve.adicionarMensagem("O mês é obrigatório.");
        }
        
        // At least one of the two flags must stay set, and clearing both adds a message.
        if (!this.isFuncionario() && !this.isEstagiario()) {
            ve.adicionarMensagem("É obrigatório marcar a opção Funcionário ou Estagiário.");
        }

        ve.lancarException();
    }

}
