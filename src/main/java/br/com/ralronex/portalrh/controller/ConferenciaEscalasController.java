package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEscalaFerias;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.Getter;
import lombok.Setter;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
@Getter
@Setter
public class ConferenciaEscalasController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 6566661423353154982L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioLogado;
	/**
	 * These start empty so the view never sees null before loading. Loading replaces the
	 * instances.
	 */
	private List<RhEscalaFeriasEntity> escalas = Lists.newArrayList();
	private RhEscalaFeriasEntity escalaSelecionada;
	private List<RhEscalaFeriasSolicitadasVO> detalhesEscala = Lists.newArrayList();
	private RhEscalaFeriasSolicitadasVO escalaSolicitadaSelecionada;

	public void iniciar() {
		this.funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		carregarEscalasServidores();
	}

	/**
	 * Carrega as escalas de férias
	 */
	private void carregarEscalasServidores() {
		// Failures are only logged, and the previous list is kept.
		try {
			this.escalas = SpringContext.getBean(FacadeEscalaFerias.class).carregarEscalas();
		} catch (BaseException e) {
			logger.error("Erro ao carregar as escalas de férias.", e);
		}
	}

	public String abrirDetalhes() {
		carregarDetalhesEscala();
		// When loading the details failed, an error is shown and the page stays.
		if (Objects.isNull(this.detalhesEscala)) {
			this.detalhesEscala = Lists.newArrayList();
			ShowMessage.addErrorMessage("msg", "Erro ao carregar os detalhes da escala.");
			return null;
		}
		return "toDetalhesConferenciaEscalas";
	}

	/**
	 * Carrega os detalhes da escala
	 */
	private void carregarDetalhesEscala() {
		// If the facade throws, the details are set to null.
		this.detalhesEscala.clear();
		try {
			this.detalhesEscala = SpringContext.getBean(FacadeEscalaFerias.class)
					.carregarDetalhesEscalaPorResponsavel(this.funcionarioLogado.getRhFuncionario(), this.escalaSelecionada.getEscalaFerias());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os detalhes", e);
			this.detalhesEscala = null;
		}
	}

	/**
	 * Defere a escala solicitada
	 */
	public void deferir() {
		String statusAnterior = this.escalaSolicitadaSelecionada.getStatus();
		try {
			// The status is set on the row before saving. If saving throws, the row gets its
			// previous status back, the error is logged and shown.
			this.escalaSolicitadaSelecionada.setStatus(SituacaoEscalaFeriasEnum.DEFERIDO.getSigla());
			SpringContext.getBean(FacadeEscalaFerias.class).deferirIndeferirEscalaSolicitada(this.escalaSolicitadaSelecionada
			, SituacaoEscalaFeriasEnum.DEFERIDO);
		} catch (BaseException e) {
			this.escalaSolicitadaSelecionada.setStatus(statusAnterior);
			logger.error("Erro ao deferir escala", e);
			ShowMessage.addErrorMessage("msg", "Erro ao deferir a escala.");
		}
	}

	/**
	 * Indefere a escala solicitada
	 */
	public void indeferir() {
		String statusAnterior = this.escalaSolicitadaSelecionada.getStatus();
		try {
			this.escalaSolicitadaSelecionada.setStatus(SituacaoEscalaFeriasEnum.INDEFERIDO.getSigla());
			SpringContext.getBean(FacadeEscalaFerias.class)
				.deferirIndeferirEscalaSolicitada(this.escalaSolicitadaSelecionada, SituacaoEscalaFeriasEnum.INDEFERIDO);
		} catch (BaseException e) {
			this.escalaSolicitadaSelecionada.setStatus(statusAnterior);
			logger.error("Erro ao indeferir escala", e);
			ShowMessage.addErrorMessage("msg", "Erro ao indeferir a escala.");
		}
	}

	/**
	 * Verifica se algum botao deve ser renderizado para qualquer opção.
	 */
	public boolean renderizarBotoes(RhEscalaFeriasSolicitadasVO escala) {
		// The row must have an end date, and be awaiting approval or belong to a scale whose end
		// date has passed. That date is read from the selected scale, not the row.
		return Objects.nonNull(escala.getDataFim())
				&&
				( 
						(SituacaoEscalaFeriasEnum.AGUARDANDO_DEFERIMENTO.getSigla().equals(escala.getStatus())
						||
						(EloDateUtils.isGreather(EloDateUtils.getSomenteDataAtual(), this.escalaSelecionada.getDataFim())))
				);
	}
	
	/**
	 * Verifica o estado atual da escala e de acordo exibe uma mensagem de texto ao confirmar
	 */
	public void exibirAviso() {
		if (verificarSePodeConcluir()) {
			PrimeFaces.current().executeScript("PF('confirmaConclusao').show()");
		} else {
			PrimeFaces.current().executeScript("PF('confirmaConclusaoIncompleta').show()");
		}
	}
	
	/**
	 * Atualiza o modal para ir para a tela de confirmar
	 */
	public void pedirConfirmacaoConclusao() {
		// The incomplete-warning dialog is closed first so both dialogs are never open together.
		PrimeFaces.current().executeScript("PF('confirmaConclusaoIncompleta').hide()");
		PrimeFaces.current().executeScript("PF('confirmaConclusao').show()");
	}
	
	/**
	 * Verifica se a escala pode ser concluida ou pedir a confirmação
	 */
	private boolean verificarSePodeConcluir() {
		// This is true when no row is left without a status, including when there are no rows.
		return this.detalhesEscala.stream().filter(d -> EloStringUtils.isEmpty(d.getStatus())).count() == 0;
	}
	
	/**
	 * Retorna o estado da escala como concluida se concluida 
	 */
	public String getSituacaoEscala() {
		if (Objects.isNull(this.detalhesEscala)) {
			return escalaSelecionada.getSituacaoEscala();
		}
		
		// "Concluído" is returned only when every row is approved. An empty list also counts as
		// concluded.
		if (this.detalhesEscala.stream().filter(d -> EloStringUtils.isEmpty(d.getStatus()) ||
				!SituacaoEscalaFeriasEnum.DEFERIDO.getSigla().equals(d.getStatus())).count() > 0) {
			return escalaSelecionada.getSituacaoEscala();
		}
		
		return "Concluído";
	}
}
