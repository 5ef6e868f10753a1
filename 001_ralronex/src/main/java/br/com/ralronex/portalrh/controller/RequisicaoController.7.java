package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.enumerator.MesEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.TipoMovimentacaoFolhaEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeTipoRequisicaoCamposGenericos;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@Scope(value = "flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {
	private RhFuncionarioWebEntity funcionarioWeb;
	private RhRequisicaoEntity requisicao;
	private String descricaoTramite;
	private Long quantidadeDias;
	private RhFuncionarioVO subordinado;
	private HashMap<String, String> variaveisAmbiente = new HashMap<String, String>();
	private List<RhMovimentacaoPessoalVO> movimentacoesFuncionario = Lists.newArrayList();
	private RhMovimentacaoPessoalVO movimentacaoSelecionada;
	private List<RhReqPortalRhInfoGenerica> listaCamposTela = Lists.newArrayList();
	private List<String> listaItens = Lists.newArrayList();
	private RhFuncionarioVO resposavelTramite;
	private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();
	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivos = Lists.newArrayList();
	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosSelecionados = Lists.newArrayList();
	private EntidadeAiseEntity entidadeFuncionario;
	private int mesSelecionado;
	private RhDependenteEntity dependenteCreche;
	private String cpnjEscola;
	private String nomeEscola;

    /**
     * The list is emptied first, so a facade failure leaves it empty rather than holding the
     * previous employee's movements.
     */
    private void carregarMovimentacoesFuncionario() {
        movimentacoesFuncionario.clear();
        try {
            movimentacoesFuncionario = SpringContext.getBean(FacadeRequisicao.class)
                    .carregarMovimentacoesVigentes(funcionarioWeb.getRhFuncionario().getEntidade(), subordinado.getMatricula(),
                            requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela(), requisicao.getDataFim());
        } catch (BaseException e) {
            logger.error("Carregar movimentações" + e.getMessage(), e);
        }
    }

    /**
     * On failure the previous list is kept unchanged.
     */
    private void carregarMovimentacoes() {
        try {
            movimentacoesFuncionario = SpringContext.getBean(FacadeRequisicao.class).carregarMovimentacoes(funcionarioWeb.getContrato()
                    .getEntidade().getId(), subordinado.getMatricula(),
                    TipoMovimentacaoFolhaEnum.FERIAS.getTipoMovimentacao());
        } catch (BaseException e) {
            logger.error("Erro ao carregar movimentações", e);
        }
    }

    public RhMovimentacaoPessoalVO getMovimentacaoSelecionada() {
        return movimentacaoSelecionada;
    }

    public void setMovimentacaoSelecionada(RhMovimentacaoPessoalVO movimentacaoSelecionada) {
        this.movimentacaoSelecionada = movimentacaoSelecionada;
    }

    public List<RhMovimentacaoPessoalVO> getMovimentacoesFuncionario() {
        return movimentacoesFuncionario;
    }

	/**
	 * The days are processed only when the movement has a positive diasGozo. The dialog closes
	 * whenever a movement is selected.
	 */
	public void selectMovimentacao() throws Exception {
		if (movimentacaoSelecionada == null) {
			ShowMessage.addWarnMessage("selecionaFuncionario", "Nenhuma matrícula selecionada.");
			return;
		}

        quantidadeDias = movimentacaoSelecionada.getDiasGozo();
        if(!Objects.isNull(quantidadeDias) && quantidadeDias > 0){        	
        	processarQuantidadeDias();
        }

        PrimeFaces.current().executeScript("PF('movimentacoesDialog').hide()");
    }

    /**
     * The selected movement is recorded only for término or exoneração/nomeação types, and only
     * when one was picked.
     */
    private void setMovimentacaoEncerrada() {
        if ((requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao() ||
                requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao()) && !Objects.isNull(movimentacaoSelecionada)) {
            requisicao.setMovimentacaoPessoal(movimentacaoSelecionada.getMovimentacao().longValue());
        }
    }

    public boolean renderizarMovimentacoes() {
        return !Objects.isNull(requisicao) && !Objects.isNull(requisicao.getTipoRequisicao()) &&
                (requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao() ||
                requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao() ||
                requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao());
    }

    /**
     * Unlike renderizarMovimentacoes, this assumes requisicao is non-null.
     */
    public boolean renderizarPanelCamposGenericos() {
        return !Objects.isNull(requisicao.getTipoRequisicao()) &&
                requisicao.getTipoRequisicao().isRequisicaoGenerica();
    }

    /**
     * Returns null when the type is not set or the facade fails.
     */
    public List<RhReqPortalRhInfoGenerica> carregarCamposTelaRequisicao() {
        if (!Objects.isNull(requisicao.getTipoRequisicao())) {
            try {
                return SpringContext.getBean(FacadeTipoRequisicaoCamposGenericos.class).carregarCamposTela(requisicao);
            } catch (BaseException e) {
                logger.error("Erro ao carregar os campos genericos.", e);
            }
        }
        return null;
    }

    public List<RhReqPortalRhInfoGenerica> getListaCamposTela() {
        return listaCamposTela;
    }

    public void setListaCamposTela(List<RhReqPortalRhInfoGenerica> listaCamposTela) {
        this.listaCamposTela = listaCamposTela;
    }

    /**
     * Adds one "descrição: valor; \r\n" entry per screen field. An empty list gives "".
     */
    private String montarMsgRequisicaoGenerica() {
        String msg = "";
        for (RhReqPortalRhInfoGenerica campo : listaCamposTela) {
            msg = msg + campo.getCampoGenerico().getDescricao() + ": " + getValorCampoPorTipo(campo) + "; \r\n";
        }
        return msg;
    }

    private String getValorCampoPorTipo(RhReqPortalRhInfoGenerica campo) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Only the codes "S", "N" and "D" produce a value. Any other field type is written as an
        // empty string.
        switch (campo.getCampoGenerico().getTipoCampo()){
            case "S":
                return campo.getValorCampoString();
            case "N":
                // With a null numeric value, Formatter writes "null" for %d rather than failing.
                // The format also needs an integral type.
                return String.format("%d", campo.getValorCampoNumerico());
            case "D":
                return dateFormat.format(campo.getValorCampoData());
        }
        return "";
    }

    /**
     * Binds every screen field to the saved request and its entidade. requisicao.getId() must
     * already be populated.
     */
    private void setCodigoRequisicao(RhRequisicaoEntity requisicao) {
        listaCamposTela.stream().forEach(campo -> {
            campo.setEntidade(requisicao.getId().getEntidade());
            campo.setRhRequisicao(requisicao);
        });
    }

    /**
     * All missing mandatory fields are collected before the single lancarException call, so the
     * user sees every message at once. The date check stands apart from the text/numeric chain.
     */
    private void validarCamposObrigatoriosRequisicaoGenerica() throws ValidacaoException {
        if (requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
            ValidacaoException ve = new ValidacaoException();

            listaCamposTela.stream().forEach(campo -> {
                if (campo.isCampoObrigatorio()) {
                    if (campo.getCampoGenerico().isCampoTexto() && EloStringUtils.isEmpty(campo.getValorCampoString())) {
                        ve.adicionarMensagem("Informe o valor do campo " + campo.getCampoGenerico().getDescricao());
                    } else if (campo.getCampoGenerico().isCampoNumerico() && campo.getValorCampoNumerico() == null) {
                        ve.adicionarMensagem("Informe o valor do campo " + campo.getCampoGenerico().getDescricao());
                    }

                    if (campo.getCampoGenerico().isCampoData() && campo.getValorCampoData() == null) {
                        ve.adicionarMensagem("Informe o valor do campo " + campo.getCampoGenerico().getDescricao());
                    }
                }
            });

            ve.lancarException();
        }
    }

    /**
     * Keys take the form $[nomeCampo]. The checks are separate ifs, not else-ifs, so a field that
     * matches more than one kind keeps the value of the last matching put. Fields that share a
     * nomeCampo overwrite each other.
     */
    private void adicionarCamposRequisicaoGenericaVariaveisAmbiente() {
        if (requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
            for (RhReqPortalRhInfoGenerica campo : listaCamposTela) {
                if (campo.getCampoGenerico().isCampoTexto() ||
                        campo.getCampoGenerico().isCampoComMascara() ||
                        campo.getCampoGenerico().isComboBox() ||
                        campo.getCampoGenerico().isRadioButton() ) {

                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), campo.getValorCampoString());
                }

                if (campo.getCampoGenerico().isCheckBox()) {
                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), campo.getValorBoleano());
                }

                if (campo.getCampoGenerico().isCampoData()) {
                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), EloDateUtils.toDateString(campo.getValorCampoData()));
                }

                if (campo.getCampoGenerico().isCampoNumerico()) {
                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), EloStringUtils.safeNumberToString(campo.getValorCampoNumerico()));
                }
            }
        }
    }

    /**
     * Example: "SETOR" becomes "$[SETOR]", the placeholder form that replaceTemplates fills in.
     */
    private String montarVariavel(String nomeCampo) {
        StringBuilder string = new StringBuilder("$[").append(nomeCampo).append("]");
        return string.toString();
    }

    public List<String> getListaItens() {
        return listaItens;
    }

    public void setListaItens(List<String> listaItens) {
        this.listaItens = listaItens;
    }

    public RhFuncionarioVO getResposavelTramite() {
        return resposavelTramite;
    }

    public void setResposavelTramite(RhFuncionarioVO resposavelTramite) {
        this.resposavelTramite = resposavelTramite;
    }

    /**
     * The list is loaded once per flow and reused afterwards. After a failure it stays empty, so
     * the next call tries again.
     */
    public void carregarFuncionarios() {
        try {
            if (funcionarios.isEmpty()) {
                funcionarios = SpringContext.getBean(FacadeRhFuncionario.class).carregarFuncionarios();
            }
        } catch (BaseException e) {
            logger.error("Erro ao carregar lista de funcionaris", e);
        }
    }

    public void selecionarResponsavelTramite() {
        PrimeFaces.current().executeScript("PF('responsavelProxTramiteDialog').hide()");
    }

    public List<RhFuncionarioVO> getFuncionarios() {
        return funcionarios;
    }

    public void setFuncionarios(List<RhFuncionarioVO> funcionarios) {
        this.funcionarios = funcionarios;
    }

    /**
     * The default responsible person is the lotação head of the logged-in employee, looked up only
     * when habilitarTrocaChefia allows a change.
     */
    private void setResponsavelProximoTramite() {
        try {
            carregarFluxoRequisicao(requisicao);
            if (habilitarTrocaChefia()) {
                resposavelTramite = SpringContext.getBean(FacadeRhFuncionario.class).buscarResponsavelLotacaoFuncionario(funcionarioWeb.getRhFuncionario().getId().getMatricula());
            }
        } catch (BaseException e) {
            logger.error("Erro ao carregar o responsavel pelo proximo tramite", e);
        }
    }

    /**
     * Any facade error counts as "not allowed".
     */
    public boolean isPermitidoEscolherResponsavel() {
        try {
            return SimNaoEnum.equalSim(SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.ESCOLHER_RESPONSAVEL_REQUISICAO.name()).getValor());
        } catch (BaseException e) {
            logger.error("Erro ao verificar permissão de troca de chefia.", e);
        }
        return false;
    }

    public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosAquisitivos() {
		return periodosAquisitivos;
	}

	public void setPeriodosAquisitivos(List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivos) {
		this.periodosAquisitivos = periodosAquisitivos;
	}

	private void carregarPeriodos() throws BaseException {
		boolean ministerioPublico = UtilsController.isMinisterioPublico(entidadeFuncionario);
    	periodosAquisitivos = SpringContext.getBean(FacadeRequisicao.class)
    			.carregarPeriodosAquisitivoFeriasDataSnap(funcionarioWeb.getRhFuncionario(), ministerioPublico, false);
    }

	public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosSelecionados() {
		return periodosSelecionados;
	}

	public void setPeriodosSelecionados(List<PeriodoAquisitivoFeriasDataSnapVO> periodosSelecionados) {
		this.periodosSelecionados = periodosSelecionados;
	}

	// Splits the requested days over the selected acquisition periods, saving one request per period.
	private void salvarVariasRequisicoes() {
		// The start date moves forward after every saved request, so the saved requests form a
		// contiguous run of dates, one per selected period.
		Date dataInicio = requisicao.getDataInicio();
		long saldoRestante;
		long diasRestantes;

		if (periodosSelecionados.size() > 0) {
			long saldoTotal  = periodosSelecionados.stream().mapToLong(p -> p.getSaldo()).sum();
			saldoRestante = saldoTotal;
			diasRestantes = quantidadeDias;

			// When requisicao.getQuantidadeDias() exceeds the combined saldo of the selected
			// periods, nothing is saved. An empty selection also saves nothing.
			if (requisicao.getQuantidadeDias() <= saldoTotal) {
				for(PeriodoAquisitivoFeriasDataSnapVO periodo : periodosSelecionados) {
					if (saldoRestante > 0) {
						RhRequisicaoEntity requisicaoFerias = new RhRequisicaoEntity();
						requisicaoFerias.setId(requisicao.getId());
						requisicaoFerias.setTipoRequisicao(requisicao.getTipoRequisicao());
						requisicaoFerias.setRhFuncionario(requisicao.getRhFuncionario());
						requisicaoFerias.setResponsavelRequisicao(resposavelTramite.getMatricula());

						requisicaoFerias.setDataCadastro(requisicao.getDataCadastro());

						requisicaoFerias.setDataInicio(dataInicio);
						requisicaoFerias.setPodeProcessar("S");

						// Worked example: saldos of 10 and 20, 25 days from day D. The first
						// period is capped at its saldo and ends at D+9, and the next start is
						// D+10 with 15 days left. The second period has enough saldo, so it ends
						// at D+10+14.
						if (diasRestantes > periodo.getSaldo())
							requisicaoFerias.setDataFim(EloDateUtils.addDay(dataInicio, periodo.getSaldo().intValue() - 1));
						else
							requisicaoFerias.setDataFim(EloDateUtils.addDay(dataInicio, (int)diasRestantes - 1));

						if (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) {
							// These values are overwritten on each pass, so the description built
							// below uses the current period's acquisition dates.
							variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(periodo.getAquisitivoInicial()));
							variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(periodo.getAquisitivoFinal()));
						}

						requisicaoFerias.setTramites(requisicao.getTramites());
						// Only the first tramite gets the template description, rebuilt per period
						// from variaveisAmbiente.
						requisicaoFerias.getTramites().get(0).setDescricao(EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(), variaveisAmbiente));
						requisicaoFerias.setAquisitivoInicial(periodo.getAquisitivoInicial());
						requisicaoFerias.setAquisitivoFinal(periodo.getAquisitivoFinal());

						if (requisicao.isRequisicaoResolucaoFerias())
							requisicaoFerias.setMembrosSubstitutos(requisicao.getMembrosSubstitutos());

						try {
							// The requisicao number is cleared before every save, so each period's
							// request reaches the facade without one.
							requisicaoFerias.getId().setRequisicao(null);
							SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicaoFerias, null, null, false);
							// The next start date, saldoRestante and diasRestantes change only
							// after salvarRequisicao returns without error, so a failed save
							// leaves them as they were for the next period.
							dataInicio = EloDateUtils.addDay(requisicaoFerias.getDataFim(), 1);
							saldoRestante -= periodo.getSaldo();
							diasRestantes -= periodo.getSaldo();
						} catch (BaseException e) {
							logger.error("Erro ao salvar a requisição", e);
						}
					}
				}
			}
		}
	}

	/**
	 * Outside the Ministério Público the result is empty. For special-holiday cargos, a December
	 * dataFim yields "2 Semestre/<ano>" and any other month yields "1 Semestre/<ano>". Other
	 * cargos get just the year.
	 */
	public String semestreFerias(Date dataFim) {
		if (UtilsController.isMinisterioPublico(entidadeFuncionario)) {
			if (funcionarioWeb.getRhFuncionario().getCargo().isFeriasEspecial()) {
				if (EloDateUtils.getMonth(dataFim) == 12)
					return "2 Semestre/"+EloDateUtils.getYear(dataFim);
				else
					return "1 Semestre/"+EloDateUtils.getYear(dataFim);
			} else {
				return Short.toString(EloDateUtils.getYear(dataFim));
			}
		} else {
			return "";
		}
	}

	/**
	 * Example: saldos of 10 and 5 against 20 requested days give a sum of 15, which is below 20,
	 * so the message is added.
	 */
	private void validarSaldoDiasFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (Objects.nonNull(periodosSelecionados) && periodosSelecionados.stream().mapToLong(p -> p.getSaldo()).sum() < quantidadeDias) {
			ve.adicionarMensagem("Saldo de dias insuficiente!");
		}

		ve.lancarException();
	}

	public boolean renderizarPeriodoFeriasMP() {
		return !Objects.isNull(entidadeFuncionario) &&
				UtilsController.isMinisterioPublico(entidadeFuncionario) &&
				!Objects.isNull(requisicao) &&
				(requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias());
	}

	public boolean renderizarLicencaPremioMP() {
		return !Objects.isNull(entidadeFuncionario) &&
				UtilsController.isMinisterioPublico(entidadeFuncionario) &&
				!Objects.isNull(requisicao) &&
				requisicao.isTipoRequisicaoLicencaPremio();
	}

	public String getCpnjEscola() {
		return cpnjEscola;
	}

	public void setCpnjEscola(String cpnjEscola) {
		this.cpnjEscola = cpnjEscola;
	}

	public String getNomeEscola() {
		return nomeEscola;
	}

	public void setNomeEscola(String nomeEscola) {
		this.nomeEscola = nomeEscola;
	}

	/**
	 * Uses the server's default clock and time zone.
	 */
	private void setCompetenciaAtual() {
		LocalDate data = LocalDate.now();
		requisicao.setAnoCompetencia((long)data.getYear());
		requisicao.setMesCompetencia((long)data.getMonthValue());
	}

	public RhDependenteEntity getDependenteCreche() {
		return dependenteCreche;
	}

	public void setDependenteCreche(RhDependenteEntity dependenteCreche) {
		this.dependenteCreche = dependenteCreche;
	}

	public int getMesSelecionado() {
		return mesSelecionado;
	}

	/**
	 * Also writes the month into requisicao, so requisicao must exist before the view sets this.
	 */
	public void setMesSelecionado(int mesSelecionado) {
		this.mesSelecionado = mesSelecionado;
		requisicao.setMesCompetencia((long)mesSelecionado);
	}

	/**
	 * Each line ends with \r\n, and descricaoTramite is appended last without a trailing break.
	 */
	private String criarMensagemRequisicaoCreche() {
		String mensagem = "";
		mensagem = mensagem.concat("Dependente: ").concat(getStringNull(requisicao.getDependente().getNome()).concat("\r\n"));
		mensagem = mensagem.concat("Competência: ").concat(MesEnum.getNomeMesPorNumero(requisicao.getMesCompetencia())).concat("\r\n");
		mensagem = mensagem.concat("Exercício: ").concat(requisicao.getAnoCompetencia().toString()).concat("\r\n");
		mensagem = mensagem.concat("CNPJ Escola:").concat(requisicao.getCnpjEscolaComMascara()).concat("\r\n");
		mensagem = mensagem.concat("Escola: ").concat(getStringNull(requisicao.getNomeEscola())).concat("\r\n");
		mensagem = mensagem.concat("Valor Mensalidade: ").concat(getStringNull(requisicao.getValorMensalidade().toString())).concat("\r\n");
		mensagem = mensagem.concat(descricaoTramite);

		return mensagem;
	}

	public void validarChefiaInformada() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (habilitarTrocaChefia() && EloStringUtils.isEmpty(resposavelTramite.getNome())) {
			ve.adicionarMensagem("É obrigatório informar a chefia!");
		}

		ve.lancarException();
	}

	/**
	 * Compares the chosen chief's matrícula with the requester's, and applies only when changing
	 * the chief is enabled.
	 */
	public void validarChefiaIgualRequerente() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (habilitarTrocaChefia() && resposavelTramite.getMatricula().equals(requisicao.getRhFuncionario().getId().getMatricula())) {
			ve.adicionarMensagem("A chefia selecionada não pode ser igual ao requerente da solicitação");
		}

		ve.lancarException();
	}
	
	/**
	 * Matches semestreFerias: special-holiday cargos are shown by semester, others by year.
	 */
	public String getDescricaoColunaAnoSemestre() {
		if (funcionarioWeb.getRhFuncionario().getCargo().isFeriasEspecial()) {
			return "Semestre";
		} else {
			return "Ano";
		}
	}
}
