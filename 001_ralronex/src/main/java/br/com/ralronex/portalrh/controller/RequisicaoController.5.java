package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhLocalTrabalho;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * The controller is flow-scoped, so its state spans the request flow and its fields must stay
 * serializable.
 */
@EloController
@Scope("flow")
public class RequisicaoController extends EloLogger implements Serializable {

	private RhFuncionarioWebEntity funcionarioWeb;
	private RhRequisicaoEntity requisicao;
	private RhRequisicaoTramiteEntity tramite;
	private List<RhFuncionarioVO> listaTodosRhFuncionario;
	private String descricaoTramite;

	private boolean habilitaCampoDescricaoTramite;
	private PeriodoAquisitivoVO periodoAquisitivo;
	private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias;
	private Long quantidadeDias;
	private RhFeriasEntity configuracaoFerias;
	private boolean mostrarRadioButton = false;
	private String parentescoFalecido;
	private RhFuncionarioVO subordinado;
	private RhFuncionarioVO filtro;

	private FiltroProgramacaoFeriasLicenca filtroFeriasPremio;
	private List<RhProgramacaoFeriasEntity> listFruicaoFerias;
	private List<RhProgramacaoPremioEntity> listFruicaoPremio;

	private List<RhLotacaoEntity> listLotacoes = Lists.newArrayList();
	private RhLotacaoEntity lotacaoNova;

	private List<RhLocalDeTrabalhoEntity> listLocalTrabalho;
	private RhLocalDeTrabalhoEntity localTrabalho;

	private List<RhLotacaoEntity> lotacoesFiltradas;

	private RhFuncionarioVO designado;
	private EntidadeAiseEntity entidadeFuncionario;

	public boolean isDocumentoObrigatorio() {
		// Needs a type with a non-null flag. Only "S" makes the document mandatory.
		return requisicao.getTipoRequisicao().getObrigatorioEnvioDocumento().equals("S");
	}

	private void validarEnvioDocumento() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (!tramite.existeArquivos()) {
			ve.adicionarMensagem("Para essa requisição é obrigatório o anexo de um documento!");
		}
		ve.lancarException();
	}

	// Soma dos dias de gozo, banco de férias e pecúnia, tratando nulos como zero
	private long getTotalDiasSolicitados() {
		setarDiasBancoFeriasZeroSeNulo();
		setarDiasPecuniaZeroSeNulo();
		setarQuantidadeDiasZeroSeNulo();
		// Calling this writes zeros back into requisicao for null bank and pecúnia days, so it
		// changes state as a side effect.
		return quantidadeDias + requisicao.getDiasBancoFerias() + requisicao.getDiasPecunia();
	}

	public void processarQtdDias2Periodo() {
		// The end date of the second period is recomputed only when the total fits in the balance.
		if (getTotalDiasSolicitados() > getDadosPeriodoAquisitivo().getSaldoDias()) {
			ShowMessage.addErrorMessage("cadastro", "Quantidade de dias solicitado maior que o saldo");
		} else {
			atualizarDataFim2Periodo();
		}
	}

	private void obrigatorioZerarSaldoFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Rejects any partial request while the configuration requires the whole balance to be
		// used.
		if ((getTotalDiasSolicitados() < periodoAquisitivoFerias.getSaldoDias()) && obrigatorioZeraSaldo()) {
			ve.adicionarMensagem("É obrigatorio zerar o saldo de férias.");
		}
		ve.lancarException();
	}

	private void carregarFuncionariosLotacao() {
		filtro = new RhFuncionarioVO();
		List<RhLotacaoResponsavelEntity> responsaveisLotacao = null;
		// Only active and on-leave employees are listed.
		List<Long> listaSituacao = Lists.newArrayList(SituacaoFuncionarioEnum.ATIVO.getCodigo(), SituacaoFuncionarioEnum.AFASTADO.getCodigo());

		try {
			responsaveisLotacao = SpringContext.getBean(FacadeRhFuncionario.class).carregarResponsaveisLotacao(funcionarioWeb.getRhFuncionario());

			filtro.setListaSituacao(listaSituacao);

			// For Ministério Público, the listing is not narrowed to the lotações the user is
			// responsible for.
			if (!UtilsController.isMinisterioPublico(entidadeFuncionario)) {
				filtro.setRhLotacaoResponsaveis(responsaveisLotacao);
			}

			filtro.setMatricula(funcionarioWeb.getRhFuncionario().getId().getMatricula());
			filtroFuncionario();
			listaTodosRhFuncionario = SpringContext.getBean(FacadeUsuario.class).listarFuncionarios(filtro);

			// For a member, the first listed employee becomes the subordinate, so the list must be
			// non-empty. The member's own matrícula is stored as the subordinate matrícula.
			if (funcionarioWeb.getRhFuncionario().isMembro()) {
				subordinado = listaTodosRhFuncionario.get(0);
				requisicao.setMatriculaSubordinado(funcionarioWeb.getRhFuncionario().getId().getMatricula());
				carregarMovimentacoes();
			}
		} catch (BaseException e) {
			e.printStackTrace();
		}
	}

	public void selectFuncionario() throws BaseException {
		if (subordinado == null) {
			ShowMessage.addWarnMessage("selecionaFuncionario", "Nenhuma matrícula selecionada.");
			return;
		}

		requisicao.setMatriculaSubordinado(subordinado.getMatricula());

		// The férias data is filled only for subordinate-movement férias requests.
		if (requisicao.getTipoRequisicao().isMovimentacaoSubordinado() && requisicao.isTipoRequisicaoFerias())
			preencherRequisicaoFerias();

		// The subordinate's movements are loaded when the type alters movements. Otherwise the
		// employee's own movements are loaded.
		if (requisicao.getTipoRequisicao().getTipoMovimentacaoFolha().isAlteraMovimentacao())
			carregarMovimentacoes();
		else
			carregarMovimentacoesFuncionario();

		// The movements dialog is shown before the employee dialog is hidden.
		PrimeFaces current = PrimeFaces.current();
		current.executeScript("PF('movimentacoesDialog').show()");
		current.executeScript("PF('funcionarioDialog').hide()");
	}

	public void selecionarFuncionario() {
		if (Objects.isNull(designado)) {
			ShowMessage.addWarnMessage("inputFuncionarioDesignado", "Nenhuma matrícula selecionada.");
			return;
		}

		requisicao.setMatriculaDesignado(designado.getMatricula());
		PrimeFaces.current().executeScript("PF('funcionarioDesignaDialog').hide()");
	}

	public boolean renderizaMatriculaSubordinado() throws BaseException {
		// && binds tighter than ||, so there are two cases. The first is a superior with a
		// subordinate-movement or lotação-change type. The second is a Ministério Público
		// responsibles-only type for a non-member.
		return funcionarioWeb.isSuperior() && Objects.nonNull(requisicao.getTipoRequisicao())
				&& (requisicao.getTipoRequisicao().isMovimentacaoSubordinado() || requisicao.getTipoRequisicao().isMudancaoLotacao())
				|| UtilsController.isMinisterioPublico(entidadeFuncionario) && Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isSomenteResponsaveis()
				&& !funcionarioWeb.getRhFuncionario().getClasse().getDefinicaoClasse().isDefinicaoMembro();
	}

	public List<RhFuncionarioVO> getListaTodosRhFuncionario() {
		return listaTodosRhFuncionario;
	}

	public void setListaTodosRhFuncionario(List<RhFuncionarioVO> listaTodosRhFuncionario) {
		this.listaTodosRhFuncionario = listaTodosRhFuncionario;
	}

	public boolean qtdDiasPecuniaMaior() {
		setarDiasPecuniaZeroSeNulo();

		// When pecúnia is enabled and has a maximum, the days are compared with that maximum.
		// Otherwise any pecúnia above zero counts as too much. getPecunia must be non-null here.
		if (configuracaoFerias.getPecunia().equals("S") && Objects.nonNull(configuracaoFerias.getQtdMaxDiasPecunia()))
			return (requisicao.getDiasPecunia() > configuracaoFerias.getQtdMaxDiasPecunia());
		else {
			return requisicao.getDiasPecunia() > 0;
		}
	}

	private void validarMaxDiasPecunia() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (qtdDiasPecuniaMaior())
			ve.adicionarMensagem("Dias de pecúnia ultrapassam o máximo permitido.");

		ve.lancarException();
	}

	private void atualizarDiasBanco() throws Exception {
		// Ministério Público entities skip this step, so their diasBancoFerias is left unchanged.
		if (!UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade())) {
			// The balance left after gozo and pecúnia goes to the vacation bank. Example: saldo
			// 30, gozo 10, pecúnia 5 gives a bank of 15. quantidadeDias and diasPecunia must be
			// non-null here, because unboxing null throws.
			Long saldoDias = periodoAquisitivoFerias.getSaldoDias() - (quantidadeDias + requisicao.getDiasPecunia());
			// The bank becomes 0 when the remainder is negative, when only one period is allowed,
			// or when the bank parameter is "N".
			if (saldoDias >= 0 && !(Objects.nonNull(configuracaoFerias) && (configuracaoFerias.getNumeroMaximoPeriodos() == 1 || "N".equals(getValorParametroDiasFeriasBanco()))))
				requisicao.setDiasBancoFerias(saldoDias);
			else
				requisicao.setDiasBancoFerias(0L);
		}
	}

	private void setDescricaoFerias() {
		if (Objects.nonNull(requisicao) && requisicao.isTipoRequisicaoFerias() && EloStringUtils.isEmpty(descricaoTramite))
			descricaoTramite = "";
	}

	public void carregarListaFruicaoFerias() throws BaseException {
		// Férias use periodoAquisitivoFerias and licença-prêmio uses periodoAquisitivo. Loading is
		// skipped while the matching period is null.
		if (Objects.nonNull(periodoAquisitivoFerias) && requisicao.isTipoRequisicaoFerias()) {
			filtroFeriasPremio.setFuncionario(funcionarioWeb.getRhFuncionario());
			filtroFeriasPremio.setInicioAquisitivo(periodoAquisitivoFerias.getAquisitivoInicial());
			filtroFeriasPremio.setFimAquisitivo(periodoAquisitivoFerias.getAquisitivoFinal());
			listFruicaoFerias = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarFruicaoFerias(filtroFeriasPremio);
		}
	}

	public void carregarListaFruicaoPremio() throws BaseException {
		if (Objects.nonNull(periodoAquisitivo) && requisicao.isTipoRequisicaoLicencaPremio()) {
			filtroFeriasPremio.setFuncionario(funcionarioWeb.getRhFuncionario());
			filtroFeriasPremio.setInicioAquisitivo(periodoAquisitivo.getAquisitivoInicial());
			filtroFeriasPremio.setFimAquisitivo(periodoAquisitivo.getAquisitivoFinal());
			listFruicaoPremio = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarFruicaoPremio(filtroFeriasPremio);
		}
	}

	public List<RhProgramacaoFeriasEntity> getListFruicaoFerias() {
		return listFruicaoFerias;
	}

	public void setListFruicaoFerias(List<RhProgramacaoFeriasEntity> listFruicaoFerias) {
		this.listFruicaoFerias = listFruicaoFerias;
	}

	public List<RhProgramacaoPremioEntity> getListFruicaoPremio() {
		return listFruicaoPremio;
	}

	public void setListFruicaoPremio(List<RhProgramacaoPremioEntity> listFruicaoPremio) {
		this.listFruicaoPremio = listFruicaoPremio;
	}

	private boolean renderizarDiasPecuniaFerias() {
		return Objects.nonNull(configuracaoFerias) && "S".equalsIgnoreCase(configuracaoFerias.getPecunia());
	}

	public void validarMinimoDiasRequisicaoFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		setarDiasBancoFeriasZeroSeNulo();

		// Only applies when requests below the minimum are disallowed ("N"). Gozo days are always
		// checked against the minimum. Bank days are checked only when greater than zero. Example:
		// minimum 10 with gozo 8 fails; bank 0 is ignored.
		if (Objects.nonNull(configuracaoFerias.getSolicitaAbaixoMinDiasGozo()) && configuracaoFerias.getSolicitaAbaixoMinDiasGozo().equals("N") && Objects.nonNull(configuracaoFerias.getMinimoDiasPorPeriodo())
				&& ((configuracaoFerias.getMinimoDiasPorPeriodo() > quantidadeDias) || (EloNumberUtils.isBiggerThanZero(requisicao.getDiasBancoFerias()) && configuracaoFerias.getMinimoDiasPorPeriodo() > requisicao.getDiasBancoFerias()))) {

			ve.adicionarMensagem("Quantidade de dias requisitados abaixo do mínimo permitido, por período. Mínimo " + configuracaoFerias.getMinimoDiasPorPeriodo() + " dias");
		}
		ve.lancarException();
	}

	private void zerarDiasBancoFerias() {
		try {
			// Only a parameter value of exactly "SIM" keeps the bank days. Lookup failures are
			// logged and shown, not thrown.
			if (!"SIM".equals(getValorParametroDiasFeriasBanco())) {
				requisicao.setDiasBancoFerias(0L);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("requisicao", e.getMessage());
		}
	}

	private void validarSaldoRestanteFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Whatever is left must be either zero or at least the minimum. Example: saldo 30, 20
		// requested, minimum 14 leaves 10, which is rejected.
		if (!configuracaoFerias.permiteSolicitarAbaixoMinimo() && (periodoAquisitivoFerias.getSaldoDias() - getTotalDiasSolicitados()) > 0 && (periodoAquisitivoFerias.getSaldoDias() - getTotalDiasSolicitados()) < configuracaoFerias.getMinimoDiasPorPeriodo())
			ve.adicionarMensagem("O saldo restante deve ser de no minímo " + configuracaoFerias.getMinimoDiasPorPeriodo() + " dias.");

		ve.lancarException();
	}

	private void validarQuantidadeMaxPeriodosFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.nonNull(listFruicaoFerias)) {
			// Applies when this request would be the last allowed period. Example: max 3 with 2
			// already programmed, saldo 30 and 20 requested leaves 10, which is rejected. The
			// check is skipped while listFruicaoFerias has not been loaded.
			if (listFruicaoFerias.size() + 1 == configuracaoFerias.getNumeroMaximoPeriodos() && ((periodoAquisitivoFerias.getSaldo() - getTotalDiasSolicitados()) > 0)) {
				ve.adicionarMensagem("É obrigatório zerar o saldo do período aquisitivo!");
			}
		}
		ve.lancarException();
	}

	private void setIdGrauParentesco() {
		// For licença luto, the kinship grade is copied from the afastamento, and the whole chain
		// must be non-null.
		if (Objects.nonNull(requisicao) && requisicao.isTipoRequisicaoLicencaLuto())
			requisicao.setIdGrauParentesco(requisicao.getRhAfastamentoGrauParentesco().getId().getGrauParentesco().getIdGrauParentesco());
	}

	private int getValorParametroQtdAntesCompletarAquisitivo() {
		try {
			// A non-numeric value is handled by safeStringToNumber. Lookup failures fall through
			// to 0.
			return EloNumberUtils.safeStringToNumber(SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.QUANTIDADE_DIAS_ANTES_COMPLETAR_AQUISITIVO.name()).getValor()).intValue();
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
		}

		return 0;
	}

	private void validarMatriculaExonerada() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// An exoneration type needs a selected subordinate.
		if (requisicao.getTipoRequisicao() != null && "S".equals(requisicao.getTipoRequisicao().getExoneracaoSubordinado()) && subordinado == null) {
			ve.adicionarMensagem("Informar a matrícula a ser exonerada.");
		}
		ve.lancarException();
	}

	private List<RhLotacaoEntity> carregarLotacoes() throws BaseException {
		// A lotação change may pick any lotação of the entity. Other types are limited to the
		// employee's hierarchy.
		if (requisicao.getTipoRequisicao().isMudancaoLotacao()) {
			return SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoes(funcionarioWeb.getRhFuncionario().getId().getEntidade());
		} else
			return SpringContext.getBean(FacadeRhLotacao.class).carregarTodasLotacoesHierarquia(funcionarioWeb.getRhFuncionario());
	}

	private void validarPreenchimentoLotacao() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMudancaoLotacao() && lotacaoNova == null) {
			ve.adicionarMensagem("Informe a lotação!");

		}
		ve.lancarException();
	}

	public void selectLotacao() {
		if (lotacaoNova == null) {
			ShowMessage.addWarnMessage("selecionaLotacao", "Nenhuma lotação selecionada.");
			return;
		}
		PrimeFaces.current().executeScript("PF('lotacoesDialog').hide()");
	}

	public RhLotacaoEntity getLotacaoNova() {
		return lotacaoNova;
	}

	public void setLotacaoNova(RhLotacaoEntity lotacaoNova) {
		this.lotacaoNova = lotacaoNova;
	}

	public boolean renderizarLotacoes() {
		return Objects.nonNull(funcionarioWeb) && funcionarioWeb.isSuperior() && Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& (requisicao.getTipoRequisicao().isMudancaoLotacao() || requisicao.getTipoRequisicao().isNomeacaoFuncaoGratificada() || requisicao.getTipoRequisicao().isNomeacaoDesigna());
	}

	public List<RhLotacaoEntity> getListLotacoes() {
		return listLotacoes;
	}

	public void setListLotacoes(List<RhLotacaoEntity> listLotacoes) {
		this.listLotacoes = listLotacoes;
	}

	private void carregarLocalTrabalho() throws Exception {
		this.setListLocalTrabalho(SpringContext.getBean(FacadeRhLocalTrabalho.class).carregarLocalTrabalho());
	}

	public List<RhLocalDeTrabalhoEntity> getListLocalTrabalho() {
		return listLocalTrabalho;
	}

	public void setListLocalTrabalho(List<RhLocalDeTrabalhoEntity> listLocalTrabalho) {
		this.listLocalTrabalho = listLocalTrabalho;
	}

	public RhLocalDeTrabalhoEntity getLocalTrabalho() {
		return localTrabalho;
	}

	public void setLocalTrabalho(RhLocalDeTrabalhoEntity localTrabalho) {
		this.localTrabalho = localTrabalho;
	}

	private void validarMatriculaSubordinado() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// A lotação change needs both a selected employee and a new lotação.
		if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMudancaoLotacao() && subordinado == null) {
			ve.adicionarMensagem("Informar o funcionário.");
		}
		ve.lancarException();
	}

	private void setDadosLotacao() {
		// Existing nova lotação data is never overwritten. The work location is copied only
		// together with a new lotação.
		if (Objects.nonNull(lotacaoNova) && Objects.isNull(requisicao.getNovaLotacao())) {
			requisicao.setNovaLotacao(lotacaoNova.getId().getLotacao());
			requisicao.setModeloLotacao(lotacaoNova.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao());
			requisicao.setNivelLotacao(lotacaoNova.getId().getNivelLotacao().getId().getNivelLotacao());

			if (Objects.nonNull(localTrabalho) && localTrabalho.getLocalDeTrabalho() != null) {
				requisicao.setLocalTrabalho(localTrabalho.getLocalDeTrabalho());
			}
		}
	}

	public RhFuncionarioVO getSubordinado() {
		return subordinado;
	}

	public void setSubordinado(RhFuncionarioVO subordinado) {
		this.subordinado = subordinado;
	}

	public List<RhLotacaoEntity> getLotacoesFiltradas() {
		return lotacoesFiltradas;
	}

	public void setLotacoesFiltradas(List<RhLotacaoEntity> lotacoesFiltradas) {
		this.lotacoesFiltradas = lotacoesFiltradas;
	}

	/**
	 * Resets per-request input. requisicao, the lotação lists and designado are kept.
	 */
	private void iniciarCampos() {
		descricaoTramite = "";
		parentescoFalecido = "";
		mostrarRadioButton = false;
		habilitaCampoDescricaoTramite = false;
		listFruicaoPremio = null;
		listFruicaoFerias = null;
		subordinado = null;
		lotacaoNova = null;

	}

	public boolean exibirObservacoes() {
		return Objects.nonNull(requisicao.getTipoRequisicao()) && SimNaoEnum.equalSim(requisicao.getTipoRequisicao().getExibeObservacoes());
	}

	public boolean exibeObservacaoControlePonto() {
		// Observations that are blank after trimming count as absent. A missing type yields false.
		return Optional.ofNullable(requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getObservacoes).map(StringUtils::trim)
				.map(StringUtils::isNotEmpty).orElse(Boolean.FALSE);
	}
}
