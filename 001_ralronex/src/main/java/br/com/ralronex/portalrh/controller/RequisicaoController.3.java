package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAfastamentoGrauParentescoEntity;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {

	private RhFuncionarioWebEntity funcionarioWeb;

	private RhRequisicaoEntity requisicao;

	private RhRequisicaoTramiteEntity tramite;

	private RhFuncionarioEntity funcionarioSelecionado;

	private String descricaoTramite;

	private boolean habilitaCampoDescricaoTramite;

	private PeriodoAquisitivoVO periodoAquisitivo;

	private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias;

	private Long quantidadeDias;

	private Long diasDiferenca = 0L;

	private RhLicencaPremioEntity configuracaoLicencaPremio;

	private boolean mostrarRadioButton = false;

	// Variavel utilizada com relacao ao Afastamento e ao parentesco do
	// falecido
	private List<RhAfastamentoGrauParentescoEntity> grausParentescoDefinidos;

	private String parentescoFalecido;

	private boolean existeErroConfiguracao = false;

	private List<RhLotacaoEntity> listLotacoes = Lists.newArrayList();

	private List<RhReqPortalRhInfoGenerica> listaCamposTela = Lists.newArrayList();

	private EntidadeAiseEntity entidadeFuncionario;

	private RhDependenteEntity dependenteCreche;

	private RhEscalaMembroEntity escalaMembroSelecionada;

	/**
	 * Wraps the failure in a message for the user and logs the original cause.
	 */
	private void notificarEnvolvidosPorEmail() throws RequisicaoException {
		try {
			FacadeRequisicao facadeRequisicao = SpringContext.getBean(FacadeRequisicao.class);
			facadeRequisicao.notificarEnvolvidos(this.requisicao);
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			throw new RequisicaoException("Falha ao notificar os envolvidos na requisição via E-mail.");
		}
	}

	private boolean isTramiteValido() {

		boolean retorno = true;

		if (EloStringUtils.isEmpty(this.tramite.getSituacao())) {
			ShowMessage.addWarnMessage("validacaoTramite", "Informe a situação.");
			retorno = false;
		}

		// A description is required for every situation except authorized.
		if (!this.tramite.isSituacaoAutorizado() && EloStringUtils.isEmpty(this.tramite.getDescricao())) {
			ShowMessage.addWarnMessage("validacaoTramite", "Informe a descrição.");
			retorno = false;
		}

		return retorno;
	}

	public StreamedContent downloadFile(final RhRequisicaoArquivoEntity arquivo) {
		// The supplier always hands back this same in-memory stream, built from the file's full
		// byte content.
		final InputStream stream = new ByteArrayInputStream(arquivo.getEloArquivo().getContent().getBinary());
		final StreamedContent file = DefaultStreamedContent.builder()
				.stream((SerializableSupplier<InputStream> & Serializable) () -> stream).build();
		return file;
	}

	/**
	 * Resets per-type state and dates before reloading, so nothing from a previously chosen
	 * request type leaks into this one.
	 */
	public void atualizarInformacoes() throws BaseException {
		if (requisicao != null) {
			requisicao.setDataInicio(null);
			requisicao.setDataFim(null);
			requisicao.setEscalaMembro(null);
		}
		carregarFuncionarios();
		carregarFuncionariosLotacao();
		// Runs after the employee lists are loaded and before the per-type loaders, which may
		// overwrite quantidadeDias.
		this.setarQuantidadeDias();
		this.mostrarRadioButton = false;
		this.descricaoTramite = "";
		this.parentescoFalecido = "";
		this.grausParentescoDefinidos = Lists.newArrayList();
		this.existeErroConfiguracao = false;
		this.habilitaCampoDescricaoTramite = false;
		this.escalaMembroSelecionada = null;

		if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
			carregarPeriodos();
			preencherRequisicaoFerias();
		}

		if (requisicao.isTipoRequisicaoLicencaPremio() && !isMinisterioPublico()) {
			preencherRequisicaoLicencaPremio();
		}

		// Dependents are only loaded when no creche dependent is already chosen, so an earlier
		// choice is kept.
		if ((this.requisicao.isTipoRequisicaoLicencaLuto() || this.requisicao.getTipoRequisicao().isRequisicaoBeneficio())
				&& this.dependenteCreche == null) {
			this.carregarDependentes();
		}

		if (this.renderizarLotacoes()) {
			this.listLotacoes = this.carregarLotacoes();
		}
		// Reapplies the previously chosen creche dependent to the request for benefit types.
		if (this.requisicao.getTipoRequisicao().isRequisicaoBeneficio() && Objects.nonNull(dependenteCreche)) {
			this.requisicao.setDependente(dependenteCreche);
		}

		this.recuperarDescricaoPorTipoRequisicao();
		this.listaCamposTela.clear();
		this.listaCamposTela = this.carregarCamposTelaRequisicao();
		this.setResponsavelProximoTramite();

		if (this.requisicao.getTipoRequisicao().isRequisicaoBeneficio()) {
			this.setCompetenciaAtual();
		}

		if (this.requisicao.getTipoRequisicao().isRequisicaoEstagiario()) {
			this.carregarEstagiariosPorSupervisor();
		}

		if (this.requisicao.getTipoRequisicao().isNomeacaoDesigna()) {
			this.carregarFuncionariosDesigna();
			this.carregarFuncionariosAusentes();
			this.carregarFuncoes();
		}

		if (this.requisicao.getTipoRequisicao().isNomeacaoFuncaoGratificada()) {
			this.carregarFuncoes();
		}
		
		if (this.renderizarLicencaPremioMP()) {
			this.carregarListaLicencaPremio();
		}
		
		if (this.requisicao.getTipoRequisicao().isRequisicaoEscalaMembros()) {
			setListEscalasMembro(carregarEscalasMembroComSaldo());
		}
		
		if (this.renderizarComponentesMembroSubstituto()) {
			this.carregarListaMembros();
			// The substitute list starts empty on every refresh.
			this.requisicao.setMembrosSubstitutos(Lists.newArrayList());
		}
	}

	/**
	 * Returns null after showing the error when loading fails.
	 */
	private List<RhEscalaMembroEntity> carregarEscalasMembroComSaldo() {
		try {
			return this.carregarEscalasMembro(true);
		} catch (BaseException e) {
			logger.error("Erro ao carregar as escalas do membro", e);
			ShowMessage.addErrorMessage("cadastro", "Erro ao carregar as escalas");
		}
		return null;
	}

	private List<RhEscalaMembroEntity> carregarEscalasMembro(boolean somenteComSaldo) throws BaseException {
		FacadeRhEscalaMembro facadeRhEscalaMembro = SpringContext.getBean(FacadeRhEscalaMembro.class);
		// Requires a selected employee. Scales are looked up by that employee's entity id and
		// code.
		return facadeRhEscalaMembro.carregarEscalas(this.funcionarioSelecionado.getEntidade().getId(),
				this.funcionarioSelecionado.getCodigo(), somenteComSaldo);
	}

	private void setarQuantidadeDias() {
		// When the minimum and maximum days match, the count is fixed. Luto takes the chosen
		// kinship degree's days. Otherwise it is left null for the user to fill in.
		if (this.requisicao != null && this.diasMinimoEMaximoConfigurados() && this.diasMinimoEMaximoIguais()) {
			this.quantidadeDias = this.requisicao.getTipoRequisicao().getDiasMinimo();
		} else if (this.requisicao != null && this.requisicao.isTipoRequisicaoLicencaLuto()
				&& this.requisicao.getRhAfastamentoGrauParentesco() != null) {
			this.quantidadeDias = this.requisicao.getRhAfastamentoGrauParentesco().getQuantidadeDias().longValue();
		} else {
			this.quantidadeDias = null;
		}
	}

	/**
	 * Any error here sets existeErroConfiguracao, which makes desativaBtnSalvar disable saving.
	 */
	public void recuperarDescricaoPorTipoRequisicao() {
		try {
			if (requisicao.getTipoRequisicao() != null && requisicao.getTipoRequisicao().getTipoMovimentacaoFolha() != null
					&& this.requisicao.isTipoRequisicaoLicencaLuto()) {
				this.carregarGrausParentesco();
				this.validarTipoRequisicaoLicencaLuto();
				this.calcularDataFimLicencaLuto();
			}

			if (this.requisicao.isTipoRequisicaoLicencaPaternidade()) {
				this.preencherRequisicaLicencaPaternidade();
			}

			if (this.requisicao.isTipoRequisicaoLicencaGala()) {
				this.preencherRequisicaLicencaGala();
			}

			// The end date is only derived while no configuration error has been flagged.
			if (!this.existeErroConfiguracao && requisicao.getTipoRequisicao() != null) {
				preencheDataFim();

			}
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
			this.existeErroConfiguracao = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("cadastro", e.getMessage());
			this.existeErroConfiguracao = true;
		}
	}

	private void validarAquisitivoLicencaPremio() {
		// A failed check blocks the request only while the period's situacao is 0.
		if (!this.aquisitivoLicencaPremioValido() && this.periodoAquisitivo.getSituacao().intValue() == 0) {
			this.setAquisitivoInvalido();
		}
	}

	private void ValidarAquisitivoFerias() {
		if (!aquisitivoFeriasValido()) {
			setAquisitivoInvalido();
		}
	}

	private void setAquisitivoInvalido() {
		ShowMessage.addErrorMessage("cadastro", "Não existem períodos aquisitivos válidos para se requerer");
		this.setExisteErroConfiguracao(true);
	}

	private void preencherRequisicaoLicencaPremio() throws BaseException {
		this.carregarConfiguracaoLicencaPremio();
		this.validarConfiguracaoPeriodoAquisitivo();
		this.carregarPeriodoAquisitivoLicencaPremio();
		this.atribuirQuantidadeDias();
		this.validarAquisitivoLicencaPremio();
	}

	private void carregarGrausParentesco() {
		// Inicializar lista de graus de parentesco definidos
		if (Objects.nonNull(this.requisicao.getTipoRequisicao().getAfastamento()) && !EloListUtils.safeIsEmpty(this.requisicao.getTipoRequisicao().getAfastamento().getGrausParentesco())) {
			// Only degrees with a positive day count are kept. An empty result is flagged as a
			// configuration error by validarTipoRequisicaoLicencaLuto.
			this.grausParentescoDefinidos = this.requisicao.getTipoRequisicao().getAfastamento().getGrausParentesco().stream().filter(grauParentesco -> Objects.nonNull(grauParentesco.getQuantidadeDias()) && grauParentesco.getQuantidadeDias().intValue() > 0).collect(Collectors.toList());
		}
	}
	
	private void validarTipoRequisicaoLicencaLuto() {
		if (Objects.isNull(this.requisicao.getTipoRequisicao().getAfastamento()) || EloListUtils.safeIsEmpty(this.grausParentescoDefinidos)) {
			ShowMessage.addErrorMessage("cadastro",
					"Não existem dias informados para os parentescos");
			this.existeErroConfiguracao = true;
		}
	}

	private void atribuirQuantidadeDias() {
		if (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) {
			this.quantidadeDias = this.getDadosPeriodoAquisitivo().getSaldoDias();
		}
	}

	public void processarDataInicio() throws BaseException {

		// For Ministério Público entities the saldo checks are skipped and only the end date is
		// recomputed.
		if (!UtilsController.isMinisterioPublico(this.funcionarioWeb.getRhFuncionario().getEntidade())) {
			if ((requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()
					|| requisicao.isAlgumTipoMovimentacaoAfastamento()) && requisicao.getDataInicio() != null) {
				atualizarDataFimPeloCampoDias();
				if (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) {
					validarDataInicioDataFimQuantidadeDias();
				}
			}
			this.setDescricaoFerias();
		}
		if (requisicao.getDataInicio() != null) {
			atualizarDataFimPeloCampoDias();
		}
	}

	private void calcularDataFimLicencaLuto() {
		if (Objects.nonNull(this.requisicao.getTipoRequisicao()) && Objects.nonNull(this.requisicao.getRhAfastamentoGrauParentesco()) && Objects.nonNull(this.requisicao.getDataInicio())) {
			// The end date is inclusive: 8 days starting on the 1st end on the 8th, hence the
			// minus one.
			this.requisicao.setDataFim(EloDateUtils.addDay(this.requisicao.getDataInicio(), this.requisicao.getRhAfastamentoGrauParentesco().getQuantidadeDias().intValue() - 1));
		}
	}

	public void processarDataFim() {
		if (requisicao.getDataFim() != null) {
			calcularQuantidadeDias();
		} else {
			setQuantidadeDias(null);
		}
		validarDataInicioDataFimQuantidadeDias();
	}

	private void calcularQuantidadeDias() {
		// Inclusive count, so equal start and end dates give 1 day.
		this.quantidadeDias = new Long(
				EloDateUtils.daysBetween(requisicao.getDataInicio(), requisicao.getDataFim()) + 1);
	}

	public void processarQuantidadeDias() throws Exception {

		if (!UtilsController.isMinisterioPublico(this.entidadeFuncionario)) {
			if ((this.quantidadeDias == null) && (!this.requisicao.isAlgumTipoMovimentacaoAfastamento())) {
				// With no days typed yet, this defaults to the saldo left after banco and pecúnia,
				// e.g. 30 - (10 + 0) = 20.
				this.quantidadeDias = periodoAquisitivoFerias.getSaldoDias()
						- (this.requisicao.getDiasBancoFerias() + this.requisicao.getDiasPecunia());
			}

			this.setarDiasBancoFeriasZeroSeNulo();
			this.setarDiasPecuniaZeroSeNulo();

			if (requisicao.isTipoRequisicaoFerias()) {
				this.atualizarDiasBanco();
				if (this.isQtdeSolicitadaFeriasMaiorQueSaldo()) {
					this.exibirErroDiasRequeridosMaiorQueSaldo();
				}
			} else if (requisicao.isTipoRequisicaoLicencaPremio() && this.isQtdeSolicitadaLicencaPremioMaiorQueSaldo()) {
				// Over the saldo, pecúnia is silently reset to 0 and no message is shown.
				requisicao.setDiasPecunia(0L);
			}

			this.atualizarDataFimPeloCampoDias();
			this.validarDataInicioDataFimQuantidadeDias();
		}

		if (UtilsController.isMinisterioPublico(this.entidadeFuncionario) && quantidadeDias != null
				&& quantidadeDias > 0) {
			this.atualizarDataFimPeloCampoDias();
		}

		this.setDescricaoFerias();
	}

	/**
	 * Saving stays disabled with no request type. For non-MP licença prêmio it also stays disabled
	 * with no aquisitivo period or a zero saldo.
	 */
	public boolean desativaBtnSalvar() {
		if (Objects.isNull(this.requisicao.getTipoRequisicao())) {
			return true;
		} else if (this.requisicao.isTipoRequisicaoLicencaPremio()) {
			if (this.isMinisterioPublico()) {
				return false;
			}
			return this.periodoAquisitivo == null || this.periodoAquisitivo.getSaldoDias() == null
					|| this.periodoAquisitivo.getSaldoDias().equals(0L) || this.existeErroConfiguracao;
		} else {
			return this.existeErroConfiguracao;
		}
	}

	private void validarQtdeDiasLicencaPremio() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (!this.isMinisterioPublico()) {
			this.setarDiasPecuniaZeroSeNulo();

			// Messages are only added for a positive day count.
			if (this.isQtdeInvalidaDiasLicenca() && quantidadeDias > 0) {
				ve.adicionarMensagem("A Quantidade de dias informada deve ser maior ou igual a "
						+ this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo() + " ou igual a "
						+ this.periodoAquisitivo.getSaldoDias() + " mantendo o máximo de "
						+ this.configuracaoLicencaPremio.getNumeroMaximoPeriodos() + " períodos.");
			} else if (this.isUltimoPeriodo() && quantidadeDias > 0) {
				ve.adicionarMensagem("A Quantidade de dias informada deve ser igual ao saldo no ultimo período. ");
			}
		}

		ve.lancarException();
	}

	public boolean isUltimoPeriodo() {
		return saldoMaxUltimoPeriodo().equals(this.periodoAquisitivo.getSaldoDias());
	}

	/**
	 * Multiplication binds before subtraction. With diasDeDireito 90, minimum 30 and 3 periods,
	 * this is 90 - 30 * 2 = 30, the saldo that marks the last period.
	 */
	public Long saldoMaxUltimoPeriodo() {
		return this.configuracaoLicencaPremio.getDiasDeDireito()
				- this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo()
						* (this.configuracaoLicencaPremio.getNumeroMaximoPeriodos() - 1L);
	}

	/**
	 * Gozo and pecúnia days together make up the amount taken from the period.
	 */
	private Long diasSolicitadosPremio() {

		return this.quantidadeDias + this.requisicao.getDiasPecunia();
	}

	/**
	 * Invalid when the days requested, gozo plus pecúnia, fall below the minimum or leave a
	 * remainder below it, unless they take the whole saldo. With minimum 30 and saldo 90, 40 days
	 * leaves 50 and passes, 70 leaves 20 and fails, and 90 passes.
	 */
	public boolean isQtdeInvalidaDiasLicenca() {
		return (EloNumberUtils.compareLongIsBigger(this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo(),
				this.diasSolicitadosPremio()) || naoSobraSaldoMaiorIgualMinimoDias()) && EloNumberUtils
						.compareLongIsDifferent(this.periodoAquisitivo.getSaldoDias(), this.diasSolicitadosPremio());
	}

	public boolean naoSobraSaldoMaiorIgualMinimoDias() {
		return EloNumberUtils.compareLongIsBigger(this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo(),
				this.periodoAquisitivo.getSaldoDias() - this.diasSolicitadosPremio());
	}

	private void setarDiasPecuniaZeroSeNulo() {
		if (requisicao.getDiasPecunia() == null) {
			requisicao.setDiasPecunia(0L);
		}
	}

	private void setarDiasBancoFeriasZeroSeNulo() {
		if (requisicao.getDiasBancoFerias() == null) {
			requisicao.setDiasBancoFerias(0L);
		}
	}

	private void setarQuantidadeDiasZeroSeNulo() {
		if (quantidadeDias == null) {
			setQuantidadeDias(0L);
		}

	}

	private void setarDiasCalculoQtdeMaiorQueSaldo() {
		setarDiasPecuniaZeroSeNulo();
		setarDiasBancoFeriasZeroSeNulo();
		setarQuantidadeDiasZeroSeNulo();
	}

	public boolean isQtdeSolicitadaFeriasMaiorQueSaldo() {
		setarDiasCalculoQtdeMaiorQueSaldo();
		// Banco, pecúnia and gozo days all count against the same aquisitivo saldo. Nulls are
		// zeroed first so the sum can't fail on unboxing.
		return requisicao.getDiasBancoFerias() + requisicao.getDiasPecunia() + quantidadeDias > periodoAquisitivoFerias
				.getSaldo();
	}

	private boolean isQtdeSolicitadaLicencaPremioMaiorQueSaldo() {
		setarDiasPecuniaZeroSeNulo();
		return this.diasSolicitadosPremio() > this.periodoAquisitivo.getSaldoDias();
	}

	public void processarDiasBancoFerias() throws ValidacaoException {
		this.setarDiasPecuniaZeroSeNulo();
		if (requisicao.getDiasBancoFerias() == null) { 
			requisicao.setDiasBancoFerias(0L);
		} else if (requisicao.getDiasBancoFerias() > 15) {
			requisicao.setDiasBancoFerias(15L);
		}

		atualizarQuantidadeDias();
		this.validarDiasBancoHoras();
		atualizarDataFimPeloCampoDias();
		atualizarDataFim2Periodo();
	}

	private void exibirErroDiasRequeridosMaiorQueSaldo() {
		ShowMessage.addErrorMessage("cadastro", "Dias requeridos maior que o saldo disponível");
	}

	public void validarDiasBancoHoras() {
		if (this.isQtdeSolicitadaFeriasMaiorQueSaldo()) {
			// On overflow, banco is cleared to 0 rather than trimmed to fit.
			requisicao.setDiasBancoFerias(0L);
			this.exibirErroDiasRequeridosMaiorQueSaldo();
		}
	}

	public void validarDiasPecunia() {
		if ((requisicao.isTipoRequisicaoFerias() && this.isQtdeSolicitadaFeriasMaiorQueSaldo())
				|| (requisicao.isTipoRequisicaoLicencaPremio() && this.isQtdeSolicitadaLicencaPremioMaiorQueSaldo())) {
			requisicao.setDiasPecunia(0L);
			this.exibirErroDiasRequeridosMaiorQueSaldo();
		}
	}

	/**
	 * Also stores the gap in the diasDiferenca field. With saldo 30, qtdeAlterar 10 and
	 * qtdeDiferenca 25, the gap is |30 - 35| = 5 and 5 is returned. It returns 0 when qtdeAlterar
	 * alone exceeds the saldo.
	 */
	public long getDiasMaxBancoFerias(long qtdeAlterar, long qtdeDiferenca) {
		if (qtdeAlterar > periodoAquisitivoFerias.getSaldo()) {
			return 0;
		}
		diasDiferenca = periodoAquisitivoFerias.getSaldo() - (qtdeAlterar + qtdeDiferenca);

		if (diasDiferenca < 0) {
			diasDiferenca = diasDiferenca * -1;
		}

		return qtdeAlterar - diasDiferenca;
	}

	public String getObservacaoControlePonto() {
		// Observations longer than 100 characters are cut to 100. A missing type or missing
		// observations gives null.
		return Optional.ofNullable(requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getObservacoes)
				.map(observacao -> observacao.length() > 100 ? observacao.substring(0, 100) : observacao).orElse(null);
	}
}
