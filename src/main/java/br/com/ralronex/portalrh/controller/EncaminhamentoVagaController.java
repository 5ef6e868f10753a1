/*
 * Flow-scoped controller that lists the job-vacancy referrals of the logged-in employee and
 * records an admission for one of them. `iniciar` must run first: it reads the logged-in user and
 * loads that user's referrals through `FacadeVagaEncaminhamento`. `detalhes` or
 * `selecionarEncaminhamento` then stores the chosen referral in `encaminhamentoSelecionado`.
 * `salvar` writes the bound `dataAdmissao` and situation code 7 onto that same object, persists
 * it, and returns a navigation outcome.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeVagaEncaminhamento;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Held in the "flow" scope, so the loaded list and the selected referral stay on this instance
 * between the list screen and the details screen.
 */
@Scope(value = "flow")
@EloController
public class EncaminhamentoVagaController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -6177598100371184487L;

    @Resource private AuthenticationProviderAise authenticationProviderAise;

    private RhFuncionarioWebEntity funcionarioLogado;

    private List<RhVagaEncaminhamentoEntity> listEncaminhamentos;
    private RhVagaEncaminhamentoEntity encaminhamentoSelecionado;
    private Date dataAdmissao;
    private String situacao;


    /**
     * The user must be read before the list is loaded, because the facade query is filtered by
     * `funcionarioLogado`. A `BaseException` is only logged, and `listEncaminhamentos` keeps its
     * previous value, which is null on the first call.
     */
    public void iniciar() {

        funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        try {
            this.listaVagasEncaminhamento();
        } catch (BaseException e) {
            logger.error(e);
        }

    }

    /**
     * The facade is fetched from `SpringContext` on every call instead of being injected as a
     * field.
     */
    private void listaVagasEncaminhamento() throws BaseException {
        listEncaminhamentos = SpringContext.getBean(FacadeVagaEncaminhamento.class).listarEncaminhamentos(funcionarioLogado);
    }

    public List<RhVagaEncaminhamentoEntity> getListEncaminhamentos() {
        return listEncaminhamentos;
    }

    public void selecionarEncaminhamento(RhVagaEncaminhamentoEntity encaminhamento) {
        this.encaminhamentoSelecionado = encaminhamento;
    }

    public RhVagaEncaminhamentoEntity getEncaminhamentoSelecionado() {
        return encaminhamentoSelecionado;
    }

    public void setEncaminhamentoSelecionado(RhVagaEncaminhamentoEntity encaminhamentoSelecionado) {
        this.encaminhamentoSelecionado = encaminhamentoSelecionado;
    }

    /**
     * Stores the referral and returns the outcome that opens the details view, where `salvar` acts
     * on this selection.
     */
    public String detalhes(RhVagaEncaminhamentoEntity encaminhamento) {
        encaminhamentoSelecionado = encaminhamento;
        return "toEncaminhamentoDetalhes";
    }

    /**
     * Precondition: a referral has been selected, since its setters are called directly.
     * `dataAdmissao` is copied as bound from the form, null included. On a `BaseException` it
     * shows an error and returns null, which keeps the user on the current view. On success it
     * returns the outcome back to the referral list.
     */
    public String salvar() throws ParseException {
        try {
            encaminhamentoSelecionado.setDataAdmissao(dataAdmissao);
            // Fixed situation code recorded together with the admission date.
            encaminhamentoSelecionado.setSituacao(7L);

            SpringContext.getBean(FacadeVagaEncaminhamento.class).salvarEncaminhamento(encaminhamentoSelecionado);

        } catch (BaseException e) {
            logger.error(e);
            ShowMessage.addErrorMessage("msg", "Erro ao registrar a admissão.");
            return null;
        }

        return "toEncaminhamentoVaga";
    }

    public Date getDataAdmissao() {
        return dataAdmissao;
    }

    public void setDataAdmissao(Date dataAdmissao) {
        this.dataAdmissao = dataAdmissao;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }
}
