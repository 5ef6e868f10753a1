package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioPeriodoEntity;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPontoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoMatriculaBloqueadaEntity;
import br.com.ralronex.folha.enumerator.TipoControlePontoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRhEstagiario;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.facade.FacadeVidaFuncional;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {

	private RhFuncionarioWebEntity funcionarioWeb;

	private RhRequisicaoEntity requisicao;

	private List<RhTipoRequisicaoEntity> tiposRequisicao;

	private String descricaoTramite;

	private Long quantidadeDias;

	private HashMap<String, String> variaveisAmbiente = new HashMap<>();

	private RhFuncionarioVO resposavelTramite;

	private EntidadeAiseEntity entidadeFuncionario;

	private String justificativa;

	private List<LicencaPremioVO> listaLicencaPremio = Lists.newArrayList();

	private List<LicencaPremioVO> licencas;

	private RhRequisicaoPontoEntity requisicaoPonto;

	private List<RhEstagiarioEntity> listEstagiarios = Lists.newArrayList();

	private RhEstagiarioEntity estagiario;

	private String nomeEstagiario;

	private List<RhEstagiarioRecessoEntity> listRecessos = Lists.newArrayList();

	private long saldoDiasRecesso;

	// FILTRA REQUISIÇÕES QUE PODEM SER TRAMITADAS SOMENTE PELA DIREÇÃO.
	// REQUISIÇÕES SOMENTE DA DIREÇÃO DEVEM POSSUIR A TAG
	// setSomenteResponsaveis IGUAL A TRUE
	private List<RhTipoRequisicaoEntity> filtrarRequisicoesSomenteDirecao() throws BaseException {
		// Works on a copy so that removing entries never disturbs the loop over tiposRequisicao,
		// which stays unchanged.
		List<RhTipoRequisicaoEntity> requisicoesFiltradas = Lists.newArrayList();
		requisicoesFiltradas.addAll(tiposRequisicao);
		for (RhTipoRequisicaoEntity tipoRequisicao : tiposRequisicao) {
			if (SimNaoEnum.equalSim(tipoRequisicao.getSomenteResponsaveis())) {
				// Types flagged somenteResponsaveis stay only for someone responsible for a
				// lotação or whose class id is 7 or 8. The responsibility check runs once per
				// flagged type.
				if (!(((FacadeRhFuncionario) SpringContext.getBean(FacadeRhFuncionario.class))
						.verificarSeFuncionarioResponsavelPorAlgumaLotacao(funcionarioWeb.getRhFuncionario()))
						&& funcionarioWeb.getRhFuncionario().getClasse().getId().getClasse() != 8L
						&& funcionarioWeb.getRhFuncionario().getClasse().getId().getClasse() != 7L) {
					requisicoesFiltradas.remove(tipoRequisicao);
				}
			}
		}
		return requisicoesFiltradas;
	}

	public boolean renderizarJustificativa() {
		return Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isSomenteResponsaveis();
	}

	public String getJustificativa() {
		return justificativa;
	}

	public void setJustificativa(String justificativa) {
		this.justificativa = justificativa;
	}

	private void validarJustificativaInformada() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (renderizarJustificativa() && EloStringUtils.isEmpty(justificativa)) {
			ve.adicionarMensagem("É obrigatório preencher a justificativa!");
		}
		ve.lancarException();
	}

	public String getDescricaoData() {
		if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isSomenteResponsaveis()) {
			return "Início Cassação Férias:";
		}
		return "Data Término:";
	}

	private void validarSubstituicaoVariaveisMensagem(RhRequisicaoTramiteEntity tramite) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Only for Ministério Público: a "$[" left in the description means a template variable
		// was not replaced, so the save is refused.
		if (UtilsController.isMinisterioPublico(entidadeFuncionario) && Objects.nonNull(tramite.getDescricao()) && tramite.getDescricao().contains("$[")) {
			ve.adicionarMensagem("A mensagem da requisição apresenta inconsistências. Não foi possível salvá-la. Tente novamente ou entre em contato com o DGP");
		}
		ve.lancarException();
	}

	private void carregarListaLicencaPremio() {
		try {
			listaLicencaPremio = ((FacadeVidaFuncional) SpringContext.getBean(FacadeVidaFuncional.class))
					.carregarLicencasPremioComSaldo(funcionarioWeb.getRhFuncionario());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os períodos de licença prêmio", e);
		}
	}

	public Boolean isMinisterioPublico() {
		return Objects.nonNull(entidadeFuncionario) && UtilsController.isMinisterioPublico(entidadeFuncionario);
	}

	private void validarSaldoLicencaPremio() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// A null licencas list skips the saldo check entirely. Otherwise the sum of all selected
		// saldos must cover quantidadeDias.
		if (Objects.nonNull(licencas) && licencas.stream().mapToLong(p -> p.getSaldo()).sum() < quantidadeDias) {
			ve.adicionarMensagem("Saldo de dias insuficiente!");
		}
		ve.lancarException();
	}

	/**
	 * Splits one licença prêmio request across the selected periods. Each saved request uses up
	 * one period's saldo, and each new one starts the day after the previous one ends. Example:
	 * saldos 10 and 20, 15 days from day 1. The first request runs days 1 to 10 (start + 9), and 5
	 * days are left. The second runs days 11 to 15 (start + 4).
	 */
	private void salvarVariasRequisicoesLicencaPremio() {
		Date dataInicio = requisicao.getDataInicio();
		if (licencas.size() > 0) {
			long saldoTotal = licencas.stream().mapToLong(p -> p.getSaldo()).sum();
			long saldoRestante = saldoTotal;
			long diasRestantes = this.quantidadeDias;
			// If the requested days exceed the combined saldo, nothing is saved and no message is
			// shown.
			if (requisicao.getQuantidadeDias() <= saldoTotal) {
				for (LicencaPremioVO licenca : licencas) {
					// Once the days or the saldo are used up, the remaining periods are skipped.
					if (saldoRestante > 0 && diasRestantes > 0) {
						RhRequisicaoEntity requisicaoLicencaPremio = new RhRequisicaoEntity();
						// Every copy shares the same id object as requisicao.
						requisicaoLicencaPremio.setId(requisicao.getId());
						requisicaoLicencaPremio.setTipoRequisicao(requisicao.getTipoRequisicao());
						requisicaoLicencaPremio.setRhFuncionario(requisicao.getRhFuncionario());
						requisicaoLicencaPremio.setResponsavelRequisicao(this.resposavelTramite.getMatricula());
						requisicaoLicencaPremio.setDataCadastro(requisicao.getDataCadastro());
						requisicaoLicencaPremio.setDataInicio(dataInicio);
						requisicaoLicencaPremio.setQuinquenio(licenca.getQuinquenio());
						if (diasRestantes > licenca.getSaldo()) {
							requisicaoLicencaPremio
									.setDataFim(EloDateUtils.addDay(dataInicio, licenca.getSaldo().intValue() - 1));
						} else {
							requisicaoLicencaPremio
									.setDataFim(EloDateUtils.addDay(dataInicio, (int) diasRestantes - 1));
						}
						if (requisicao.isTipoRequisicaoLicencaPremio()) {
							// The same map is reused for each period, so these placeholders are
							// overwritten with the current period's dates before the template is
							// applied.
							variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(licenca.getAquisitivoinicial()));
							variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(licenca.getAquisitivofinal()));
							variaveisAmbiente.put("$[INICIOGOZO]",
									dataToString(requisicaoLicencaPremio.getDataInicio()));
							variaveisAmbiente.put("$[FIMGOZO]", dataToString(requisicaoLicencaPremio.getDataFim()));
						}
						// All copies share requisicao's tramite list, so the first tramite's
						// description is rewritten on every pass.
						requisicaoLicencaPremio.setTramites(requisicao.getTramites());
						requisicaoLicencaPremio.getTramites().get(0).setDescricao(
								EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(), variaveisAmbiente));
						requisicaoLicencaPremio.setAquisitivoInicial(licenca.getAquisitivoinicial());
						requisicaoLicencaPremio.setAquisitivoFinal(licenca.getAquisitivofinal());
						try {
							// Clears the requisition number on the shared id before every save.
							requisicaoLicencaPremio.getId().setRequisicao(null);
							((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class))
									.salvarRequisicao(requisicaoLicencaPremio, null, null, false);
							// Advances only after a successful save. When a save fails, it is
							// logged and the next period reuses the same start date.
							dataInicio = EloDateUtils.addDay(requisicaoLicencaPremio.getDataFim(), 1);
							saldoRestante -= licenca.getSaldo();
							diasRestantes -= licenca.getSaldo();
						} catch (BaseException e) {
							logger.error("Erro ao salvar a requisição", e);
						}
					}
				}
			}
		}
	}

	public List<LicencaPremioVO> getListaLicencaPremio() {
		return listaLicencaPremio;
	}

	public void setListaLicencaPremio(List<LicencaPremioVO> listaLicencaPremio) {
		this.listaLicencaPremio = listaLicencaPremio;
	}

	public List<LicencaPremioVO> getLicencas() {
		return licencas;
	}

	public void setLicencas(List<LicencaPremioVO> licencas) {
		this.licencas = licencas;
	}

	public boolean habilitarTrocaChefia() {
		// Requires requisicao to be non-null, because it is dereferenced without a check. Chefia
		// can be changed only when the first flow has tipoFluxo 1.
		return isPermitidoEscolherResponsavel() && !Objects.isNull(requisicao.getTipoRequisicao())
				&& !EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos()) && requisicao.getTipoRequisicao()
						.getFluxos().get(0).getTipoFluxo() == 1L;
	}

	public boolean renderizarAvisoBloqueio() {
		List<RhTipoRequisicaoMatriculaBloqueadaEntity> matriculas = Lists.newArrayList();
		if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& Objects.nonNull(requisicao.getTipoRequisicao().getMatriculasBloqueadas())) {
			matriculas = requisicao.getTipoRequisicao().getMatriculasBloqueadas();
			// True when the logged-in employee's matrícula is in the type's blocked list. Returns
			// false when there is no request, type or list.
			return matriculas.stream()
					.anyMatch(m -> m.getMatricula().equals(funcionarioWeb.getRhFuncionario().getId().getMatricula()));
		}
		return false;
	}

	public boolean isRequisicaoControlePonto() {
		return Objects.nonNull(requisicao) && requisicao.isTipoRequisicaoControlePonto();
	}

	private void validarPonto() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (EloStringUtils.isEmpty(this.descricaoTramite)) {
			ve.adicionarMensagem("Mensagem não informada!");
		}
		// Inclusion of marks needs a date and at least one of the four entry or exit times. Other
		// point types need a start/end range in order instead.
		if (isRequisicaoControlePontoInclusaoMarcacao()) {
			if (Objects.isNull(requisicaoPonto.getData())) {
				ve.adicionarMensagem("Data não informada!");
			}
			if (Objects.isNull(requisicaoPonto.getEntrada1()) && Objects.isNull(requisicaoPonto.getEntrada2())
					&& Objects.isNull(requisicaoPonto.getSaida1()) && Objects.isNull(requisicaoPonto.getSaida2())) {
				ve.adicionarMensagem("Nenhuma entrada/saída informada!");
			}
		} else {
			if ((Objects.isNull(requisicaoPonto.getData()) || Objects.isNull(requisicaoPonto.getDataFim()))) {
				ve.adicionarMensagem("Data Início/Fim não informada!");
			}
			// Hours are required only for hour-based types that are not full-day (integral).
			if (!requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias()
					&& !SimNaoEnum.equalSim(requisicaoPonto.getIntegral())
					&& horaInvalida(requisicaoPonto.getQtdHoraMascara())) {
				ve.adicionarMensagem(getDescricaoCampoTipoSolicitacaoPonto() + " não informado/inválido!");
			}
			if (Objects.nonNull(requisicaoPonto.getData()) && Objects.nonNull(requisicaoPonto.getDataFim())
					&& requisicaoPonto.getDataFim().before(requisicaoPonto.getData())) {
				ve.adicionarMensagem("Data final não pode ser anterior a data inicial");
			}
		}
		ve.lancarException();
	}

	private void validarPonto(Long quantidadePontos) throws ValidacaoException {
		validarPonto();
		if (isRequisicaoControlePontoInclusaoMarcacao()) {
			if (!podeAdicionarOutraMarcacao(quantidadePontos)) {
				ValidacaoException ve = new ValidacaoException("Foi atingido o número máximo de marcações. Não será possível adicionar uma nova.");
				ve.lancarException();
			}

		}
	}

	public void adicionarRequisicaoPonto() throws Exception {
		try {
			// Adds one to the count so the limit check includes the mark about to be added.
			validarPonto(Long.valueOf(requisicao.getPontos().size()+1));
			RhRequisicaoPontoEntity ponto = new RhRequisicaoPontoEntity();
			ponto.setRequisicao(requisicao);
			ponto.setData(requisicaoPonto.getData());
			ponto.setEntrada1(requisicaoPonto.getEntrada1());
			ponto.setSaida1(requisicaoPonto.getSaida1());
			ponto.setEntrada2(requisicaoPonto.getEntrada2());
			ponto.setSaida2(requisicaoPonto.getSaida2());
			ponto.setQtdHoras(requisicaoPonto.getQtdHoras());
			// An inclusion of marks covers a single day, so the end date equals the start date.
			ponto.setDataFim(isRequisicaoControlePontoInclusaoMarcacao() ? requisicaoPonto.getData()
					: requisicaoPonto.getDataFim());
			// Keeps the entity's own default for integral when the form left it null.
			if (Objects.nonNull(requisicaoPonto.getIntegral())) {
				ponto.setIntegral(requisicaoPonto.getIntegral());
			}
			requisicao.getPontos().add(ponto);
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
		}

	}

	public void removerRequisicaoPonto(RhRequisicaoPontoEntity requisicaoPonto) {
		if (requisicao.getPontos().contains(requisicaoPonto)) {
			requisicao.getPontos().remove(requisicaoPonto);
		}
	}

	public boolean isRequisicaoControlePontoInclusaoMarcacao() {
		return isRequisicaoControlePonto()
				&& TipoControlePontoEnum.INCLUIR_MARCACAO.getTipo().equals(requisicao.getTipoRequisicao().getTipoPonto());
	}

	public void onChangeHorarioIntegralPonto() {
		// A full-day request carries no hour count, so any typed value is dropped.
		if (SimNaoEnum.equalSim(requisicaoPonto.getIntegral())) {
			requisicaoPonto.setQtdHoras(null);
		}
	}

	private String criarMensagemTramitePonto() {
		String mensagem = this.descricaoTramite;
		if (Objects.nonNull(this.resposavelTramite)) {
			// Adds a line break only after non-blank text, so the message does not start with an
			// empty line.
			if (!mensagem.trim().isEmpty()) {
				mensagem = mensagem.concat("\r\n");
			}
			mensagem = mensagem.concat("CHEFIA: ").concat(resposavelTramite.getNome());
		}
		// Inclusion requests list every added mark. Other types describe only the single form
		// entry.
		if (isRequisicaoControlePontoInclusaoMarcacao() && Objects.nonNull(requisicao.getPontos())) {
			for (RhRequisicaoPontoEntity ponto : requisicao.getPontos()) {
				mensagem = mensagem.concat("\r\n").concat(ponto.toDescricaoTramiteInclusaoMarcacao());
			}
		} else {
			if (Objects.nonNull(this.requisicaoPonto)) {
				mensagem = mensagem.concat("\r\n").concat(
						this.requisicaoPonto.toDescricaoTramite(requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias()));
			}
		}
		return mensagem;
	}

	/**
	 * Expects the masked form H:MM. Empty input counts as invalid. "08:30" is valid and "08:75" is
	 * invalid. A value with no ":" or with non-numeric minutes raises an exception instead of
	 * returning.
	 */
	private boolean horaInvalida(String qtdHoras) {
		if (!EloStringUtils.isEmpty(qtdHoras)) {
			String[] horaQuebrada = qtdHoras.split(":");
			long minutos = Long.parseLong(horaQuebrada[1]);
			return minutos > 59;
		}
		return true;
	}

	public List<RhLotacaoEntity> lotacoesResponsavel() {
		List<RhLotacaoResponsavelEntity> responsavel = Lists.newArrayList();
		List<RhLotacaoEntity> lotacoes = Lists.newArrayList();
		try {
			responsavel = ((FacadeRhLotacao) SpringContext.getBean(FacadeRhLotacao.class))
					.carregarLotacoesPorResponsavel(funcionarioWeb.getRhFuncionario());
			for (RhLotacaoResponsavelEntity resp : responsavel) {
				lotacoes.add(resp.getId().getLotacao());
			}
		} catch (BaseException e) {
			logger.error("Erro ao carregar as lotações por responsável", e);
		}
		return lotacoes;
	}

	private void carregarEstagiariosPorSupervisor() {
		// If the load fails, the list is replaced by nothing, so it stays empty rather than
		// keeping stale entries.
		listEstagiarios.clear();
		try {
			listEstagiarios = ((FacadeRhEstagiario) SpringContext.getBean(FacadeRhEstagiario.class))
					.carregarEstagiariosPorSupervisor(
							funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa().getPessoa());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os estagiários!", e);
		}
	}

	private void carregarRecessosEstagiario() {
		listRecessos.clear();
		try {
			listRecessos = ((FacadeRhEstagiario) SpringContext.getBean(FacadeRhEstagiario.class))
					.carregarRecessosEstagiarios(estagiario);
		} catch (BaseException e) {
			logger.error("Erro ao listar os recessos do estagiário!", e);
		}
	}

	public void selecionarEstagiario() {
		// Reset first, so that a null selection leaves the name blank.
		nomeEstagiario = "";
		Date d = new Date();
		if (Objects.nonNull(estagiario)) {
			nomeEstagiario = estagiario.getRhPessoa().getId().getPessoa().getNome();
			requisicao.setEstagiario(estagiario.getId().getEstagiario());
			if (requisicao.getTipoRequisicao().isRequisicaoRecessoEstagiario()) {
				carregarRecessosEstagiario();
				// Keeps periods with no end date or an end date at or after now. At least one must
				// exist, because the first is read unguarded.
				List<RhEstagiarioPeriodoEntity> periodo = estagiario.getPeriodos().stream()
						.filter(p -> Objects.isNull(p.getDataFim()) || p.getDataFim().compareTo(d) == 0
								|| p.getDataFim().compareTo(d) > 0)
						.collect(Collectors.toList());
				requisicao.setAquisitivoInicial(periodo.get(0).getDataInicio());
				// An open-ended period uses the internship's expected end date as the acquisition
				// end.
				requisicao.setAquisitivoFinal(Objects.isNull(periodo.get(0).getDataFim())
						? estagiario.getDataPrevisaoTermino() : periodo.get(0).getDataFim());
				// The available recess is the period's entitlement minus the days in recesses
				// already recorded for this intern.
				saldoDiasRecesso = this.getDiasSaldoRecessoEstagiario();
				if (!listRecessos.isEmpty()) {
					saldoDiasRecesso -= listRecessos.stream().mapToLong(r -> r.getDiasRecesso()).sum();
				}
			}
		}
		// Closes the selection dialog even when no intern was chosen.
		PrimeFaces.current().executeScript("PF('estagiariosDialog').hide()");
	}

	public RhEstagiarioEntity getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(RhEstagiarioEntity estagiario) {
		this.estagiario = estagiario;
	}

	public boolean renderizarEstagiarios() {
		return Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isRequisicaoEstagiario();
	}

	public boolean renderizarListaRecessoEstagiario() {
		return Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isRequisicaoRecessoEstagiario();
	}

	public String getNomeEstagiario() {
		return nomeEstagiario;
	}

	public void setNomeEstagiario(String nomeEstagiario) {
		this.nomeEstagiario = nomeEstagiario;
	}

	public List<RhEstagiarioEntity> getListEstagiarios() {
		return listEstagiarios;
	}

	public void setListEstagiarios(List<RhEstagiarioEntity> listEstagiarios) {
		this.listEstagiarios = listEstagiarios;
	}

	public List<RhEstagiarioRecessoEntity> getListRecessos() {
		return listRecessos;
	}

	public void setListRecessos(List<RhEstagiarioRecessoEntity> listRecessos) {
		this.listRecessos = listRecessos;
	}

	public long getSaldoDiasRecesso() {
		return saldoDiasRecesso;
	}

	public void setSaldoDiasRecesso(long saldoDiasRecesso) {
		this.saldoDiasRecesso = saldoDiasRecesso;
	}
}
