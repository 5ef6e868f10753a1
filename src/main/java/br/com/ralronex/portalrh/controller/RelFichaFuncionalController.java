/*
 * Backs a report screen that prints an employee record sheet for the logged-in portal user.
 * iniciar must run first. It stores the logged user, which both the parameter lookup and the
 * employee query read. It then loads and trims the sheet models and loads the user's employee
 * records, preselecting the first of each. carregarFichaFuncional later passes the selected
 * employee and model to FichaFuncionalComponent and prints the returned bytes, reporting any
 * failure as a screen message.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.component.FichaFuncionalComponent;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController("relFichaFuncionalController")
@Scope("flow")
public class RelFichaFuncionalController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * Bound to the screen; iniciar sets it to the employee that sorts first by descending
     * registration number, and it is the employee whose sheet gets printed.
     */
    private RhFuncionarioEntity funcionarioSelecionado;
    /**
     * Starts as the first model left after filtering or sorting; it stays null when none remain,
     * and then carregarFichaFuncional refuses to print.
     */
    private RelRelatorioAgruparEntity modeloFichaRegistroSelecionado;
    private List<RelRelatorioAgruparEntity> modelosFichaRegistro;
    /**
     * Parsed from the portal parameter for the sheet emission type; only a value above zero makes
     * the model list keep a single model chosen by its sequence.
     */
    private Long TipoEmissaoPadrao;

    private List<RhFuncionarioEntity> listaRhFuncionario;
    /**
     * Logged user from the authentication provider, set only in iniciar; the parameter lookup and
     * the employee query dereference it, so they fail if iniciar has not run.
     */
    private RhFuncionarioWebEntity funcionarioWeb;


    public List<RhFuncionarioEntity> getListaRhFuncionario() {
        return listaRhFuncionario;
    }

    public void setListaRhFuncionario(List<RhFuncionarioEntity> listaRhFuncionario) {
        this.listaRhFuncionario = listaRhFuncionario;
    }

    public List<RelRelatorioAgruparEntity> getModelosFichaRegistro() {
        return modelosFichaRegistro;
    }

    public void setModelosFichaRegistro(List<RelRelatorioAgruparEntity> modelosFichaRegistro) {
        this.modelosFichaRegistro = modelosFichaRegistro;
    }

    public void setModeloFichaRegistroSelecionado(RelRelatorioAgruparEntity modeloFichaRegistroSelecionado) {
        this.modeloFichaRegistroSelecionado = modeloFichaRegistroSelecionado;
    }

    public void setFuncionarioSelecionado(RhFuncionarioEntity funcionarioSelecionado) {
        this.funcionarioSelecionado = funcionarioSelecionado;
    }

    public RhFuncionarioEntity getFuncionarioSelecionado() {
        return funcionarioSelecionado;
    }

    public RelRelatorioAgruparEntity getModeloFichaRegistroSelecionado() {
        return modeloFichaRegistroSelecionado;
    }

    /**
     * Models load first, so they are selected even when employee loading throws because none
     * match the logged CPF; the catch below then shows that error to the user.
     */
    public void iniciar() {
        try {
            funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise
                    .getUsuarioLogado();

            carregarModeloFichaRegistro();
            carregarFuncionarios(funcionarioWeb.getContrato().getEntidade().getId(), funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msg", e.getMessage());
        }
    }

    /**
     * A BaseException here is only logged, so iniciar still goes on to load employees while the
     * model list may be empty or null.
     */
    private void carregarModeloFichaRegistro() {
        try {

            FichaFuncionalComponent fichaFuncionalComponent = new FichaFuncionalComponent();
            modelosFichaRegistro = fichaFuncionalComponent.carregarModeloFichaRegistro();

            ordernarAndLimitarModelosFichaRegistro();

            if (!EloListUtils.safeIsEmpty(modelosFichaRegistro)) {
                // The list is already filtered or sorted, so this picks either the single
                // configured model or the first by description.
                modeloFichaRegistroSelecionado = modelosFichaRegistro.stream().findFirst().get();
            }

        } catch (BaseException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Reads the parameter first because the branch below depends on TipoEmissaoPadrao. Example: a
     * value of 3 keeps only a model whose sequence equals 3, or an empty list if none matches; a
     * value of 0 sorts, say, eight models by description and keeps the first six.
     */
    private void ordernarAndLimitarModelosFichaRegistro() throws BaseException {
        carregaParametroTipoEmissaoFichaFuncional();

        if(modelosFichaRegistro != null) {
            if (tipoEmissaoPadraoConfigurado()) {
                modelosFichaRegistro = modelosFichaRegistro.stream().filter(m -> m.getId().getSequencia() == TipoEmissaoPadrao).limit(1).collect(Collectors.toList());
            } else {
                modelosFichaRegistro = modelosFichaRegistro.stream().sorted((m1, m2) -> m1.getDescricao().compareTo(m2.getDescricao())).limit(6).collect(Collectors.toList());
            }
        }
    }

    /**
     * Sorting runs before the selection so the default employee is the first in descending
     * registration order; an empty result throws, and iniciar turns that into an error message.
     */
    private void carregarFuncionarios(final Long entidade, String cpf) throws Exception {
        listaRhFuncionario = Lists.newArrayList();
        //carregar os funcionário que não foram demitidos
        listaRhFuncionario = SpringContext.getBean(FacadeLogin.class).listarFuncionariosNaoDemitidos(entidade, cpf);

        ordenarListaRhFuncionario();

        if(!EloListUtils.safeIsEmpty(listaRhFuncionario)){
            funcionarioSelecionado = listaRhFuncionario.stream().findFirst().get();
            return;
        }

        //caso nenhum funcionário foi carregado pelo cpf logado emitir erro que não há funcionário cadastrado para este cpf
        throw new Exception("Nenhum funcionário cadastrado com o CPF logado.");
    }

    /**
     * Compares f2 to f1, so the list ends up in descending order of registration number.
     */
    private void ordenarListaRhFuncionario() {
        if(listaRhFuncionario != null) {
            listaRhFuncionario = listaRhFuncionario.stream().
                                sorted((f1, f2) -> f2.getId().getMatricula()
                                            .compareTo(f1.getId().getMatricula()))
                                .collect(Collectors.toList());
        }
    }

    /**
     * Without a selected model only an error message is shown; otherwise the component builds the
     * report bytes and UtilsController prints them.
     */
    public void carregarFichaFuncional() {
        try {

            byte[] relatorio = null;
            if (Objects.nonNull(modeloFichaRegistroSelecionado)) {

                FichaFuncionalComponent fichaFuncionalComponent = new FichaFuncionalComponent();

                relatorio = fichaFuncionalComponent.carregarFichaFuncional(funcionarioSelecionado, modeloFichaRegistroSelecionado);

                UtilsController.imprimirRelatorio(relatorio);
            } else {
                ShowMessage.addErrorMessage("msg", "Modelo de Ficha não encontrado!");

            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The cause goes into the message; an exception without a cause shows its own message.
            ShowMessage.addErrorMessage("msg", String.format("Ocorreu uma Falha na impressão do Relatório!  - %s", e.getCause() != null ? e.getCause() : e.getMessage()));
        }
    }


    /**
     * Fetches a portal parameter by entity id and parameter name through the facade bean; the
     * caller in this class treats a null result as not configured.
     */
    public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro) throws BaseException {
        return SpringContext.getBean(FacadeRhParametroPortalRh.class)
                .consultaParametroPortalRh(entidade, parametro);
    }

    private void carregaParametroTipoEmissaoFichaFuncional() throws BaseException {
        RhParametroPortalRhEntity parametroEmissaoFicha = carregarParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.TIPO_EMISSAO_FICHA_FUNCIONAL.name());
        // A missing, empty or non-numeric value falls back to zero, so the models are sorted.
        try {
            TipoEmissaoPadrao = Long.parseLong(parametroEmissaoFicha != null ? parametroEmissaoFicha.getValor() : null);
        } catch (NumberFormatException e) {
            TipoEmissaoPadrao = 0L;
        }
    }

    /**
     * Only strictly positive values count, so a negative parameter value also leads to the sorted
     * list of up to six models.
     */
    private boolean tipoEmissaoPadraoConfigurado() {
        return TipoEmissaoPadrao > 0L;
    }
}
