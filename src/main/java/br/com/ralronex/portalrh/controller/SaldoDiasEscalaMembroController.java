/*
 * Flow-scoped JSF controller that shows the logged-in employee's shift extract and the day
 * balances still available to them. iniciar reads the user from the authentication provider, loads
 * the selectable exercise years starting at EXERCICIO_INICIAL, picks the first as default, then
 * loads that year's extract and the balances by request type. The page reads getSaldoFruicao and
 * getSaldoIndenizacao, which pick single values out of saldos, and can reload the extract after
 * setting a different exercicio.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoSolicitacaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequerimentoPlantao;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController
@Scope(value = "flow")
public class SaldoDiasEscalaMembroController extends EloLogger implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * Lower bound passed with the entity when listing the selectable exercise years.
     */
    private static final Long EXERCICIO_INICIAL = 2022L;
    
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;
    private RhFuncionarioWebEntity funcionarioWeb;
    private List<PlantaoExtratoVO> listaPlantaoExtrato = Lists.newArrayList();
    private List<Long> exercicios = Lists.newArrayList();
    private Long exercicio;
    private List<SaldoSolicitacaoVO> saldos = Lists.newArrayList();
    
    public void iniciar() {
        
        // Read outside the try, so a failed lookup or cast propagates instead of producing the
        // error message below.
        funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        
        try {
            carregarExercicios();
            // Defaults to the first year in the order the facade returns; carregarExtrato needs
            // this value set.
            exercicio = this.exercicios.get(0);
            // The extract must be loaded after exercicio is chosen, since it filters by that year.
            carregarExtrato();
            carregarSaldos();
        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Erro ao carregar os saldos.");
            logger.error("Saldo dias.", e);
        }
        
    }
    
    private void carregarExercicios() throws BaseException {
        exercicios = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarExercicios(
                funcionarioWeb.getContrato().getEntidade(), EXERCICIO_INICIAL);
    }
    
    /**
     * Balances are fetched by the employee's entity id and matricula without exercicio, so
     * changing the year does not affect them.
     */
    private void carregarSaldos() throws BaseException {
        saldos = SpringContext.getBean(FacadeRequerimentoPlantao.class).buscarSaldoDisponivel(
                funcionarioWeb.getRhFuncionario().getId().getEntidade().getId(),
                funcionarioWeb.getRhFuncionario().getId().getMatricula());
    }
    
    /**
     * Uses the current exercicio, so setExercicio has to run before this is called again; the
     * whole list is replaced.
     */
    public void carregarExtrato() throws BaseException {
        
        listaPlantaoExtrato = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarListaPlantaoExtrato(
                funcionarioWeb.getRhFuncionario().getId().getEntidade().getId(),
                funcionarioWeb.getRhFuncionario().getId().getMatricula(), exercicio);
        
    }
    
    /**
     * Returns 0 when EloListUtils reports saldos empty; otherwise the saldo of the first entry
     * whose request type equals the FRUICAO sigla, wherever that entry sits in the list.
     */
    public Long getSaldoFruicao() {
        Long saldoFruicao = 0L;
        if (!EloListUtils.safeIsEmpty(saldos)) {
            saldoFruicao = saldos.stream()
                    .filter(s -> s.getTipoSolicitacao().equals(TipoSolicitacaoEnum.FRUICAO.getSigla()))
                    .findFirst().get().getSaldo();
        }
        return saldoFruicao;
    }
    
    /**
     * Same lookup as getSaldoFruicao, matching the INDENIZACAO sigla instead.
     */
    public Long getSaldoIndenizacao() {
        Long saldoIndenizacao = 0L;
        if (!EloListUtils.safeIsEmpty(saldos)) {
            saldoIndenizacao = saldos.stream()
                    .filter(s -> s.getTipoSolicitacao()
                            .equals(TipoSolicitacaoEnum.INDENIZACAO.getSigla()))
                    .findFirst().get().getSaldo();
        }
        return saldoIndenizacao;
    }
    
    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }
    
    public RhFuncionarioWebEntity getFuncionarioWeb() {
        return funcionarioWeb;
    }
    
    public List<PlantaoExtratoVO> getListaPlantaoExtrato() {
        return listaPlantaoExtrato;
    }
    
    public List<Long> getExercicios() {
        return exercicios;
    }
    
    public Long getExercicio() {
        return exercicio;
    }
    
    public List<SaldoSolicitacaoVO> getSaldos() {
        return saldos;
    }
    
    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }
    
    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
        this.funcionarioWeb = funcionarioWeb;
    }
    
    public void setListaPlantaoExtrato(List<PlantaoExtratoVO> listaPlantaoExtrato) {
        this.listaPlantaoExtrato = listaPlantaoExtrato;
    }

    public void setExercicios(List<Long> exercicios) {
        this.exercicios = exercicios;
    }

    public void setExercicio(Long exercicio) {
        this.exercicio = exercicio;
    }
    
    public void setSaldos(List<SaldoSolicitacaoVO> saldos) {
        this.saldos = saldos;
    }
    
}
