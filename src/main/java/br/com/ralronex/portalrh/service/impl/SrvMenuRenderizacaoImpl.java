/*
 * Builds, for one user, the set of portal menu entries that user may see. criarMenuRenderizacao
 * creates a fresh MenuRenderizacaoComponent and loads into it a parameter cache for the entity,
 * drawn from two repositories. It then runs a fixed sequence of private checks. Each check
 * registers one string key with a boolean through adicionarRenderizacaoItemMenu. The checks read
 * portal or entity parameters through that component, the user's authorities, type flags and
 * class, or ask repositories and the evaluation service directly. Interns skip most checks, so
 * only a small group of keys is registered for them.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.service.SrvMenuRenderizacao;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

/**
 * Service that decides which menu items are rendered for a user.
 * 
 */
@EloService("srvMenuRenderizacao")
public class SrvMenuRenderizacaoImpl extends EloLogger implements SrvMenuRenderizacao {

	/**
	 * Used only by the subordinate evaluation check, to ask whether the employee is responsible
	 * for a subsidiary evaluation in a given period.
	 */
	@Resource private RepositoryRhLotacao repositoryRhLotacao;
	/**
	 * Supplies the entity's portal RH parameters, which are loaded into the cache first.
	 */
	@Resource private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;
	/**
	 * Supplies the RECURSOSHUMANOS module parameters for the cache. It also supplies single
	 * parameters by name for the vacancy and payslip log checks.
	 */
	@Resource private RepositoryParametroEntidade repositoryParametroEntidade;
	/**
	 * Answers the committee, accept and hierarchy evaluation questions. It is consulted only after
	 * the MOSTRAR_MENU_AVALIACAO parameter passes, since each call sits behind that test.
	 */
	@Resource private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;
	
	/**
	 * Get valor parametro
	 * @param cacheParametros   cached parameters
	 * @param parametro   parameter name
	 * @return Object the value, or null when the cache is null or empty
	 */
	public Object getValorParametro(Map<String, Object> cacheParametros, String parametro) {
		// A null or empty cache yields null without a lookup. With a filled cache, an absent key
		// also yields null through Map.get, so callers must treat null as not configured in both
		// cases.
		if (cacheParametros != null && !cacheParametros.isEmpty()) {
			return cacheParametros.get(parametro);
		}
		return null;
	}

	/**
	 * Cria menu renderizacao.
	 *
	 * @param entidade
	 * @param funcionarioWeb
	 * @return menu renderizacao component
	 */
	@Override
	public MenuRenderizacaoComponent criarMenuRenderizacao(final EntidadeAiseEntity entidade, final RhFuncionarioWebEntity funcionarioWeb) {
		// A new component is created on each call, so item flags and the parameter cache do not
		// carry over between users.
		MenuRenderizacaoComponent menuRenderizacao = new MenuRenderizacaoComponent();

		// The cache has to be in place before any check below. The checks read parameters through
		// the component, and the subordinate evaluation check reads getCacheParametros directly.
		menuRenderizacao.setCacheParametros(carregarParametros(entidade));

		// These first six checks run for every user, interns included. funcionarioWeb and its
		// contract must be non-null, since the intern test below dereferences both.
		verificarRenderizacaoPaginaPrincipal(menuRenderizacao);
		verificarRenderizacaoAcessoInformacao(menuRenderizacao, funcionarioWeb);
		verificarRenderizacaoTrocarSenha(menuRenderizacao, funcionarioWeb);
		verificarRenderizacaoAlterarEmail(menuRenderizacao, funcionarioWeb);
		verificarRenderizacaoAnexarDocumento(menuRenderizacao, funcionarioWeb);
		verificarRenderizacaoComprovantePagamento(menuRenderizacao);
		// Interns skip this whole block, so none of its keys is registered for them. For example,
		// an intern's component ends with only the six keys above plus LOG_VISUALIZACAO_HOLERITES.
		if (!funcionarioWeb.getContrato().isEstagiario()) {
			verificarRenderizacaoHolerites(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoTopicos(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoComprovanteRendimento(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoConsignado(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoFichaFuncional(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoVidaFuncional(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoRecadastramento(menuRenderizacao);
			verificarRenderizacaoRequisicao(menuRenderizacao);
			verificarRenderizacaoConsultaAceitacaoAvaliacao(menuRenderizacao);
			verificarRenderizacaoServidores(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoMensagens(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoParametros(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoNovidades(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoServidoresSuperior(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoGerenciarAvaliacoes(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoAvaliacaoDesempenhoSubordinados(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoFinalizarAvaliacaoDesempenho(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoFinalizarAvaliacao(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoRequisicoesSolicitadas(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoResetarSenhas(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoRequisicoesSolicitadasLinhaHierarquica(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoAgendamentosLinhaHierarquica(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoEmiteCerficados(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoInscricaoTreinamento(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoRelatorioConbribuicaoPrevidenciaria(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoRelatorioMargemConsignacao(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoRelatorioProjecaoAposentadoria(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoEnvioDocumento(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoEncaminhaVaga(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoQuestionarios(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoAvaliacaoAntiga(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoConsultaBeneficios(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoMenuEleicaoEspecial(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoSubMenuEleicaoEspecialEdital(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoSubMenuEleicaoEspecialVotacao(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoMenuMovimentacaoCarreira(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoEscalaMembros(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoDeclaracaoBens(menuRenderizacao, funcionarioWeb);
			verificarRenderizacaoEscalas(menuRenderizacao, funcionarioWeb);
			verificarRenderizarEscalaFerias(menuRenderizacao, funcionarioWeb);
		}
		// This runs after the intern block, so it applies to every user. It does its own
		// repository lookup through the contract's entity.
		verificarRenderizacaoLogConsultaHolerite(menuRenderizacao, funcionarioWeb);

		return menuRenderizacao;
	}

	/**
	 * The item is shown only when the evaluation parameter is active and the service confirms
	 * isMembroComissaoAvaliacaoVigente for the employee. The service is not called when the
	 * parameter is off.
	 */
	private void verificarRenderizacaoGerenciarAvaliacoes(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		boolean renderizar = menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_AVALIACAO.name());

		if (renderizar) {
			renderizar = srvAvaliacaoDesempenhoMovimentacao.isMembroComissaoAvaliacaoVigente(funcionarioWeb.getRhFuncionario());
		}
		menuRenderizacao.adicionarRenderizacaoItemMenu("GERENCIAR_AVALIACOES", renderizar);
	}

	/**
	 * Both sources go into one map in order: portal parameters first, then RECURSOSHUMANOS entity
	 * parameters. When both define the same name, the entity value overwrites the portal one. For
	 * example, portal X=N followed by entity X=S leaves X=S.
	 */
	private Map<String, Object> carregarParametros(final EntidadeAiseEntity entidade) {
		Map<String, Object> cacheParametros = Maps.newHashMap();

		carregarParemetrosPortalRH(entidade, cacheParametros);
		carregarParemetrosRecursosHumanos(entidade, cacheParametros);

		return cacheParametros;
	}

	private void carregarParemetrosPortalRH(final EntidadeAiseEntity entidade, final Map<String, Object> cacheParametros) {
		// A null or empty list leaves the map untouched. Each entry is keyed by the parameter name
		// taken from its composite id and stores the raw value.
		List<RhParametroPortalRhEntity> parametros = repositoryRhParametroPortalRh.buscarParametroPorEntidade(entidade);
		if (!EloListUtils.safeIsEmpty(parametros)) {
			parametros.stream().forEach(parametro -> {
				cacheParametros.put(parametro.getId().getParametro(), parametro.getValor());
			});
		}
	}

	private void carregarParemetrosRecursosHumanos(final EntidadeAiseEntity entidade, final Map<String, Object> cacheParametros) {
		// Parameters are loaded by entity id and module. A null list is skipped and an empty list
		// adds nothing. Because this runs second, its puts replace any portal entry with the same
		// name.
		List<ParametroEntidadeEntity> parametrosEntidade = repositoryParametroEntidade.carregarParametrosPorEntidadeModulo(entidade.getId(),
				Modulo.RECURSOSHUMANOS);
		if (parametrosEntidade != null) {
			parametrosEntidade.stream().forEach(parametro -> {
				cacheParametros.put(parametro.getId().getParametro(), parametro.getValor());
			});
		}
	}

	/**
	 * Requires both the parameter and isFuncionario on the web user. The functional life, income
	 * statement and payroll loan checks use the same pairing with their own parameters.
	 */
	private void verificarRenderizacaoFichaFuncional(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("FICHA_FUNCIONAL", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRA_FICHA_FUNCIONAL.name()) && funcionarioWeb.isFuncionario());
	}

	private void verificarRenderizacaoVidaFuncional(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("VIDA_FUNCIONAL", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRA_VIDA_FUNCIONAL.name()) && funcionarioWeb.isFuncionario());
	}

	private void verificarRenderizacaoComprovanteRendimento(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("COMPROVANTE_RENDIMENTO", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.EMITE_COMPROVANTERENDIMENTO.name()) && funcionarioWeb.isFuncionario());
	}

	
	/**
	 * Always registered as visible; no parameter or role is consulted.
	 */
	private void verificarRenderizacaoComprovantePagamento(final MenuRenderizacaoComponent menuRenderizacao) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("COMPROVANTE_PAGAMENTO", true);
	}
	
	private void verificarRenderizacaoConsignado(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("CONSIGNADO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.HABILITAR_EXTRATO_CONSIGNADO.name()) && funcionarioWeb.isFuncionario());
	}

	private void verificarRenderizacaoRecadastramento(final MenuRenderizacaoComponent menuRenderizacao) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("RECADASTRAMENTO", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_RECADASTRAMENTO.name()));
	}

	/**
	 * Controlled by MOSTRAR_MENU_REQUISICOES alone. The two requested-requisition checks reuse
	 * this parameter and add further conditions.
	 */
	private void verificarRenderizacaoRequisicao(final MenuRenderizacaoComponent menuRenderizacao) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("REQUISICAO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_REQUISICOES.name()));
	}

	/**
	 * Needs the requisitions parameter plus the technician or superior flag. A plain employee with
	 * the parameter on still gets false.
	 */
	private void verificarRenderizacaoRequisicoesSolicitadas(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("REQUISICOES_SOLICITADAS", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_REQUISICOES.name()) && (funcionarioWeb.isTecnico() || funcionarioWeb.isSuperior()));
	}

	/**
	 * Depends only on the user being present, not on any parameter; ALTERAR_EMAIL below follows
	 * the same rule.
	 */
	private void verificarRenderizacaoTrocarSenha(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("TROCAR_SENHA", funcionarioWeb != null);
	}

	private void verificarRenderizacaoAlterarEmail(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("ALTERAR_EMAIL", funcionarioWeb != null);
	}

	/**
	 * Gated by PERMITE_ENVIO_DE_DOCUMENTOS. PERMITE_ENVIO_DOCUMENTACAO_PENDENTE is a separate
	 * parameter that drives another key further down.
	 */
	private void verificarRenderizacaoAnexarDocumento(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("ANEXAR_DOCUMENTO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.PERMITE_ENVIO_DE_DOCUMENTOS.name()));
	}

	/**
	 * The home page key follows MOSTRAR_NOTIFICACOES_PAGINA_INICIAL, with no user condition.
	 */
	private void verificarRenderizacaoPaginaPrincipal(final MenuRenderizacaoComponent menuRenderizacao) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("PAGINA_PRINCIPAL", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_NOTIFICACOES_PAGINA_INICIAL.name()));
	}

	private void verificarRenderizacaoAcessoInformacao(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("ACESSO_INFORMACAO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_ACESSO_INFORMACAO.name()));
	}

	/**
	 * Starts from the evaluation parameter. If the parameter is off, or the user is a technician,
	 * that starting value is registered unchanged. So a technician sees the item exactly when the
	 * parameter is on.
	 */
	private void verificarRenderizacaoAvaliacaoDesempenhoSubordinados(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		boolean renderizar = menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_AVALIACAO.name());
		// Non-technicians with the parameter on branch further. Superiors get true; everyone else
		// must pass the subsidiary evaluation test.
		if (!funcionarioWeb.isTecnico() && renderizar) {
			if (funcionarioWeb.isSuperior()) {
				renderizar = true;
			} else {
				// The entity parameter AVALIACAOSUBSIDIARIA must be active before the period is
				// even read.
				renderizar = menuRenderizacao.isParametroAtivo(ParametroEntidadeEnum.AVALIACAOSUBSIDIARIA.name());
				if (renderizar) {
					// The period comes from the shared cache and is cast to String. A missing,
					// null or empty value makes the item false.
					String parametroPeriodoQuestionario = (String) getValorParametro(menuRenderizacao.getCacheParametros(), ParametroEntidadeEnum.PERIODOQUESTIONARIO.name());

					if (!EloStringUtils.isEmpty(parametroPeriodoQuestionario)) {
						try {
							// The period text is parsed to an Integer and passed with the employee
							// to the lotation repository, whose answer is final. For example, a
							// PERIODOQUESTIONARIO of 12 asks about period 12.
							renderizar = repositoryRhLotacao.isFuncionarioResponsavelAvaliacaoSubsidiaria(funcionarioWeb.getRhFuncionario(), new Integer(parametroPeriodoQuestionario));
						} catch (NumberFormatException nfe) {
							logger.error("O ParametroEntidade PERIODOQUESTIONARIO \u00e9 inv\u00e1lido.");
							renderizar = false;
						}
					} else {
						renderizar = false;
					}
				}
			}
		}
		// Registered once, after all branches, so every path yields exactly one entry for this
		// key.
		menuRenderizacao.adicionarRenderizacaoItemMenu("AVALIACAO_DESEMPENHO_SUBORDINADOS", renderizar);
	}

	private void verificarRenderizacaoFinalizarAvaliacaoDesempenho(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Because && short-circuits, the service is asked only when the evaluation parameter is
		// on. The item then follows superiorImediatoPossuiAvaliacaoParaAceitar for the employee.
		menuRenderizacao.adicionarRenderizacaoItemMenu("FINALIZAR_AVALIACAO_DESEMPENHO", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_AVALIACAO.name()) && srvAvaliacaoDesempenhoMovimentacao.superiorImediatoPossuiAvaliacaoParaAceitar(funcionarioWeb.getRhFuncionario()));
	}
	
	private void verificarRenderizacaoFinalizarAvaliacao(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Same short-circuit shape as the previous check, deferring to
		// chefiaLinhaHierarquicaPodeAvaliar.
		menuRenderizacao.adicionarRenderizacaoItemMenu("FINALIZAR_AVALIACAO", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_AVALIACAO.name()) && srvAvaliacaoDesempenhoMovimentacao.chefiaLinhaHierarquicaPodeAvaliar(funcionarioWeb.getRhFuncionario()));
	}

	private void verificarRenderizacaoConsultaAceitacaoAvaliacao(final MenuRenderizacaoComponent menuRenderizacao) {
		// Depends only on the evaluation parameter, with no per-user service call.
		menuRenderizacao.adicionarRenderizacaoItemMenu("CONSULTA_ACEITACAO_AVALIACAO", 
				menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_AVALIACAO.name()));
	}

	private void verificarRenderizacaoServidores(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Role-based: each authority's toString is compared, ignoring case, with a fixed role
		// name. A null authority collection gives false. The messages, payslips, password reset,
		// parameters, topics and news checks follow the same pattern with their own role names.
		menuRenderizacao.adicionarRenderizacaoItemMenu("SERVIDORES", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_PORTALRH_SERVIDORES")));
	}

	private void verificarRenderizacaoServidoresSuperior(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// No parameter is involved; technicians and superiors see this item.
		menuRenderizacao.adicionarRenderizacaoItemMenu("SERVIDORES_SUPERIOR", funcionarioWeb.isTecnico() || funcionarioWeb.isSuperior());
	}

	private void verificarRenderizacaoMensagens(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("MENSAGENS", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_PORTALRH_MENSAGENS")));
	}

	private void verificarRenderizacaoHolerites(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("HOLERITES", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_PORTALRH_CONTROLE_HOLETITES")));
	}
	
	private void verificarRenderizacaoResetarSenhas(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("RESETAR_SENHAS", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_RESET_SENHA_SERVIDORES")));
	}

	private void verificarRenderizacaoParametros(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("PARAMETROS", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_PORTALRH_PARAMETROS")));
	}

	private void verificarRenderizacaoTopicos(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("TOPICOS", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_PORTALRH_CADASTRO_TOPICOS")));
	}
	
	private void verificarRenderizacaoNovidades(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("NOVIDADES", funcionarioWeb.getAuthorities() != null && funcionarioWeb.getAuthorities().stream().anyMatch(authority -> authority.toString().equalsIgnoreCase("ROLE_PORTALRH_NOVIDADES_VERSAO")));
	}

	private void verificarRenderizacaoAgendamentosLinhaHierarquica(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		try {
			// Requires technician or superior and the portal parameter
			// RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES equal to Sim. That parameter is fetched
			// through UtilsController for the employee's entity, not from the cache. If the lookup
			// throws BaseException, the message is logged and no entry at all is added for this
			// key.
			menuRenderizacao.adicionarRenderizacaoItemMenu("AGENDAMENTOS_LINHA_HIERARQUICA",
					(funcionarioWeb.isTecnico() || funcionarioWeb.isSuperior()) && SimNaoEnum.equalSim(UtilsController.carregarParametroPortalRH(funcionarioWeb.getRhFuncionario().getEntidade(), ParametroPortalRHEnum.RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES).getValor()));
		} catch (BaseException e) {
			logger.error(e.getMessage());
		}

	}

	private void verificarRenderizacaoRequisicoesSolicitadasLinhaHierarquica(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		try {
			// Same lookup and exception handling as the scheduling check, with the requisitions
			// parameter tested first. When that parameter is off, or the user is neither
			// technician nor superior, && stops before the lookup, so it cannot throw.
			menuRenderizacao.adicionarRenderizacaoItemMenu("REQUISICOES_SOLICITADAS_LINHA_HIERARQUICA", 
					menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_REQUISICOES.name()) 
					&& (funcionarioWeb.isTecnico() || funcionarioWeb.isSuperior()) 
					&& SimNaoEnum.equalSim(UtilsController.carregarParametroPortalRH(funcionarioWeb.getRhFuncionario().getEntidade(), ParametroPortalRHEnum.RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES).getValor()));
		} catch (BaseException e) {
			logger.error(e.getMessage());
		}

	}
	
	private void verificarRenderizacaoEmiteCerficados(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// From here to the benefits query, each check maps one portal parameter straight onto one
		// key. The key name may differ from the parameter name, as in the questionnaire check.
		menuRenderizacao.adicionarRenderizacaoItemMenu("EMITE_CERTIFICADO_PARTICIPACAO",menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.EMITE_CERTIFICADO_PARTICIPACAO.name()));
	}
	
	private void verificarRenderizacaoInscricaoTreinamento(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("INSCRICAO_TREINAMENTO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.INSCRICAO_TREINAMENTO.name()));
	}
	
	private void verificarRenderizacaoRelatorioConbribuicaoPrevidenciaria(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("RELATORIO_CONTRIBUICAO_PREVIDENCIARIA", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.RELATORIO_CONTRIBUICAO_PREVIDENCIARIA.name()));
	}
	
	private void verificarRenderizacaoRelatorioMargemConsignacao(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("RELATORIO_MARGEM_CONSIGNACAO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.RELATORIO_MARGEM_CONSIGNACAO.name()));
	}
	
	private void verificarRenderizacaoRelatorioProjecaoAposentadoria(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("RELATORIO_PROJECAO_APOSENTADORIA", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.RELATORIO_PROJECAO_APOSENTADORIA.name()));
	}

	private void verificarRenderizacaoEnvioDocumento(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("PERMITE_ENVIO_DOCUMENTACAO_PENDENTE", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.PERMITE_ENVIO_DOCUMENTACAO_PENDENTE.name()));
	}
	
	private void verificarRenderizacaoEncaminhaVaga(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Reads the entity parameter SOLICITA_VAGA by name for the employee's entity. When the
		// lookup returns null, the short text of NAO is used instead. So the item is on only when
		// a stored value satisfies SimNaoEnum.equalSim.
		menuRenderizacao.adicionarRenderizacaoItemMenu("ENCAMINHAMENTO_VAGA",SimNaoEnum
				.equalSim(repositoryParametroEntidade.carregarParametroPorNome(funcionarioWeb.getRhFuncionario().getEntidade().getId(),"SOLICITA_VAGA") != null?
						repositoryParametroEntidade.carregarParametroPorNome(funcionarioWeb.getRhFuncionario().getEntidade().getId(),"SOLICITA_VAGA").getValor()
						:SimNaoEnum.NAO.getShortText()));
	}
	
	private void verificarRenderizacaoQuestionarios(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// NOVA_AVALIACAO_DESEMPENHO follows HABILITAR_NOVA_ROTINA_AVALIACAO. The next check
		// registers the old routine under its own key, so both keys can be true together.
		menuRenderizacao.adicionarRenderizacaoItemMenu("NOVA_AVALIACAO_DESEMPENHO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.HABILITAR_NOVA_ROTINA_AVALIACAO.name()));
	}
	
	private void verificarRenderizacaoAvaliacaoAntiga(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("HABILITAR_ROTINA_ANTIGA_AVALIACAO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.HABILITAR_ROTINA_ANTIGA_AVALIACAO.name()));
	}

	private void verificarRenderizacaoConsultaBeneficios(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("CONSULTA_BENEFICIOS", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.CONSULTA_BENEFICIOS.name()));
	}
	
	private void verificarRenderizacaoLogConsultaHolerite(final MenuRenderizacaoComponent menuRenderizacao, RhFuncionarioWebEntity funcionarioWeb) {
		// Same null-to-NAO fallback as the vacancy check, but for
		// DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR. It looks the parameter up by the contract's
		// entity, not the employee's.
		menuRenderizacao.adicionarRenderizacaoItemMenu("LOG_VISUALIZACAO_HOLERITES",SimNaoEnum
				.equalSim(repositoryParametroEntidade.carregarParametroPorNome(funcionarioWeb.getContrato().getEntidade().getId(),"DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR") != null?
						repositoryParametroEntidade.carregarParametroPorNome(funcionarioWeb.getContrato().getEntidade().getId(),"DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR").getValor()
						:SimNaoEnum.NAO.getShortText()));
	}
	
	private void verificarRenderizacaoEscalaMembros(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// A null class gives false before its id is touched. Otherwise the class id is compared
		// with equals against the Long literals 8L and 7L, so it matches only a Long of one of
		// those values.
		menuRenderizacao.adicionarRenderizacaoItemMenu("ESCALA_MEMBROS",
				Objects.nonNull(funcionarioWeb.getRhFuncionario().getClasse()) && (funcionarioWeb.getRhFuncionario().getClasse().getId().getClasse().equals(8L) || funcionarioWeb.getRhFuncionario().getClasse().getId().getClasse().equals(7L)
		));
	}
	
	private void verificarRenderizacaoMenuEleicaoEspecial(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// The election menu and its edital and voting submenus each read their own parameter. A
		// submenu key can therefore be true while the main key is false.
		menuRenderizacao.adicionarRenderizacaoItemMenu("ELEICAO_ESPECIAL", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_MENU_ELEICAO_ESPECIAL.name()));
	}
	
	private void verificarRenderizacaoSubMenuEleicaoEspecialEdital(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("ELEICAO_ESPECIAL_EDITAL", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_EDITAL.name()));
	}
	
	private void verificarRenderizacaoSubMenuEleicaoEspecialVotacao(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		menuRenderizacao.adicionarRenderizacaoItemMenu("ELEICAO_ESPECIAL_VOTACAO", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_VOTACAO.name()));
	}
	
	private void verificarRenderizacaoMenuMovimentacaoCarreira(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Career movement visibility follows MOVIMENTACAO_CARREIRA alone, with no user condition.
		menuRenderizacao.adicionarRenderizacaoItemMenu("MOVIMENTACAO_CARREIRA", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.MOVIMENTACAO_CARREIRA.name()));
	}
	
	private void verificarRenderizacaoDeclaracaoBens(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Decided by UtilsController.isMinisterioPublico for the contract's entity, not by a
		// parameter or role.
		menuRenderizacao.adicionarRenderizacaoItemMenu("DECLARACAO_BENS", UtilsController.isMinisterioPublico(funcionarioWeb.getContrato().getEntidade()));
	}
	
	private void verificarRenderizacaoEscalas(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Visible only when isCoordenadorAdministrativo is true for the web user.
		menuRenderizacao.adicionarRenderizacaoItemMenu("ESCALAS", funcionarioWeb.isCoordenadorAdministrativo());
	}
	
	private void verificarRenderizarEscalaFerias(final MenuRenderizacaoComponent menuRenderizacao, final RhFuncionarioWebEntity funcionarioWeb) {
		// Unlike ESCALAS, the vacation schedule key depends only on EXIBIR_ESCALA_FERIAS and not
		// on the user.
		menuRenderizacao.adicionarRenderizacaoItemMenu("EXIBIR_ESCALA_FERIAS", menuRenderizacao.isParametroAtivo(ParametroPortalRHEnum.EXIBIR_ESCALA_FERIAS.name()));
	}
}
