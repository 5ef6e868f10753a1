/*
 * Implements the HR portal request service. Most methods hand queries straight to the injected
 * repositories. New requests are built in memory with a first tramite in analysis and an optional
 * PDF attachment. Missing sequence ids are filled in before each saveOrUpdate. Requests from a
 * superior who has no superior of their own are auto-authorized. The parties involved are notified
 * through an HTTP GET to a configured service URL. The service also reports whether any tramite
 * was added since the user's last access.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioPK;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramitePK;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.folha.enumerator.TipoRequisicaoEnum;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.controller.LoginController;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ConfiguracaoFeriasException;
import br.com.ralronex.portalrh.exception.ConfiguracaoLicencaPremioException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryRhFerias;
import br.com.ralronex.portalrh.repository.RepositoryRhLicencaPremio;
import br.com.ralronex.portalrh.repository.RepositoryRhReqGenerica;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicao;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoRequisicao;
import br.com.ralronex.portalrh.service.SrvFuncionario;
import br.com.ralronex.portalrh.service.SrvRequisicoes;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "srvRequisicoes", which is the name injection by name must use.
 */
@Service("srvRequisicoes")
public class SrvRequisicoesImpl extends EloLogger implements SrvRequisicoes {

	/**
	 * Charset used to decode the body of the notification response.
	 */
	private static final String UTF_8 = "UTF-8";
	/**
	 * Key in the notification response whose JSON array holds, at index 0, the string that gets
	 * logged.
	 */
	private static final String PROPRIEDADE_JSON = "result";

	@Resource
	private RepositoryRhRequisicao repositoryRhRequisicao;

	@Resource
	private RepositoryRhTipoRequisicao repositoryRhTipoRequisicao;

	@Resource
	private RepositoryRhFerias repositoryRhFerias;

	@Resource
	private RepositoryRhLicencaPremio repositoryRhLicencaPremio;

	@Resource
	private RepositoryParametroEntidade repositoryParametroEntidade;

	@Resource
	private SrvFuncionario srvFuncionario;

	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;

	@Resource
	private RepositoryRhReqGenerica repositoryReqGenerica;

	@Override
	public List<RhRequisicaoEntity> carregarRequisicoesDosFuncionarios(List<RhFuncionarioEntity> funcionarios) {
		return repositoryRhRequisicao.carregarRequisicoesDosFuncionarios(funcionarios);
	}

	@Override
	public boolean carregarRequisicoesEmAbertoPorTipoMatricula(RhFuncionarioEntity funcionario,
															   RhTipoRequisicaoEntity tipoRequisicao) {
		return repositoryRhRequisicao.existeRequisicoesEmAbertoPorTipoMatricula(funcionario, tipoRequisicao);
	}

	@Override
	public boolean existeRequisicoesDosSubordinadosPendentesDeAnalise(RhFuncionarioEntity funcionario) {
		return repositoryRhRequisicao.existeRequisicoesDosSubordinadosPendentesDeAnalise(funcionario);
	}

	@Override
	public RhTipoRequisicaoEntity carregarPorId(RhTipoRequisicaoPK id) {
		return repositoryRhTipoRequisicao.load(id);
	}

	@Override
	public RhFeriasEntity carregarConfiguracaoFerias(RhFuncionarioEntity funcionario)
			throws FuncionarioNaoSelecionadoException, ConfiguracaoFeriasException {
		return repositoryRhFerias.carregarConfiguracaoFerias(funcionario);
	}

	@Override
	public RhLicencaPremioEntity carregarConfiguracaoLicencaPremio(RhFuncionarioEntity funcionario, Long licencaPremio)
			throws FuncionarioNaoSelecionadoException, ConfiguracaoLicencaPremioException, ParametroException {
		// The explicit argument takes precedence. If licencaPremio is greater than zero, for
		// example 3, it is loaded directly; otherwise the entity's LICENCAPREMIO parameter
		// supplies the code.
		Long licencaCarregar = 0L;
		if (funcionario == null) {
			throw new FuncionarioNaoSelecionadoException();
		}

		// The employee's entity is used both for the parameter lookup and for the final
		// configuration load, so the code is always resolved within that entity.
		EntidadeAiseEntity entidade = funcionario.getId().getEntidade();
		if (EloNumberUtils.isBiggerThanZero(licencaPremio)) {
			licencaCarregar = licencaPremio;
		} else {
			ParametroEntidadeEntity paramLicencaPadrao = repositoryParametroEntidade
					.carregarParametroPorNome(entidade.getId(), ParametroEntidadeEnum.LICENCAPREMIO.name());

			// A missing parameter row or an empty value aborts with ParametroException instead of
			// falling back to any default.
			if (Objects.isNull(paramLicencaPadrao) || EloStringUtils.isEmpty(paramLicencaPadrao.getValor())) {
				throw new ParametroException("Parâmetro LICENCAPREMIO para entidade "
						+ funcionario.getId().getEntidade().getNome()
						+ " não está configurado, e não definido no Tipo da Requisição.");
			} else {
				// The parameter value must be numeric; Long.valueOf throws NumberFormatException
				// for text such as "abc".
				licencaCarregar = Long.valueOf(paramLicencaPadrao.getValor());
			}
		}

		return repositoryRhLicencaPremio.carregarConfiguracaoLicencaPremio(entidade, licencaCarregar);
	}

	@Override
	public RhRequisicaoEntity load(RhRequisicaoPK rhRequisicaoPK) {
		return repositoryRhRequisicao.load(rhRequisicaoPK);
	}

	@Override
	public List<RhRequisicaoEntity> carregarRequisicoesSolicitadas(RhFuncionarioEntity funcionarioSolicitado) {
		return repositoryRhRequisicao.carregarRequisicoesSolicitadas(funcionarioSolicitado);
	}

    @Override
    public RhRequisicaoEntity criarRequisicao(final Date dataCadastro, final RhFuncionarioEntity funcionario,
                                              final Date dataInicio, final Date dataFim,
                                              final TipoRequisicaoEnum tipoRequisicao,
                                              final String descricao, final byte[] anexo) {
        // Converts the enum to its table code and delegates to the Long-based overload, so both
        // overloads build identical requests.
        return criarRequisicao(dataCadastro, funcionario, dataInicio, dataFim,  tipoRequisicao.getCodigoTabela(), descricao, anexo);
    }



    @Override
    public RhRequisicaoEntity criarRequisicao(final Date dataCadastro,
                                              final RhFuncionarioEntity funcionario,
                                              final Date dataInicio, final Date dataFim,
                                              final Long tipoRequisicao,
                                              final String descricao,
                                              final byte[] anexo) {

        RhRequisicaoEntity rhRequisicaoEntity = new RhRequisicaoEntity();
        RhRequisicaoPK requisicaoPK = new RhRequisicaoPK();

        requisicaoPK.setEntidade(funcionario.getId().getEntidade());
        // The request number comes from the repository sequence, and the entity comes from the
        // employee. Together they form the composite key.
        requisicaoPK.setRequisicao(repositoryRhRequisicao.getSequence());
        rhRequisicaoEntity.setId(requisicaoPK);

        rhRequisicaoEntity.setRhFuncionario(funcionario);
        rhRequisicaoEntity.setDataCadastro(dataCadastro);
        rhRequisicaoEntity.setDataInicio(dataInicio);
        rhRequisicaoEntity.setDataFim(dataFim);
        // New requests are flagged as processable with the Sim short text.
        rhRequisicaoEntity.setPodeProcessar(SimNaoEnum.getSimShortText());

        // The request type is loaded by the same entity plus the given type code. The request
        // therefore refers to a type of its own entity.
        RhTipoRequisicaoPK rhTipoRequisicaoPK = new RhTipoRequisicaoPK();
        rhTipoRequisicaoPK.setEntidade(requisicaoPK.getEntidade());
        rhTipoRequisicaoPK.setTipoRequisicaoPortalRh(tipoRequisicao);
        rhRequisicaoEntity.setTipoRequisicao(repositoryRhTipoRequisicao.load(rhTipoRequisicaoPK));

        rhRequisicaoEntity.setTramites(new ArrayList<>());
        RhRequisicaoTramiteEntity rhRequisicaoTramite = new RhRequisicaoTramiteEntity();
        RhRequisicaoTramitePK rhRequisicaoTramitePK = new RhRequisicaoTramitePK();
        rhRequisicaoTramitePK.setRhRequisicaoPk(requisicaoPK);
        // The initial tramite always has sequence 1.
        // existeNovosTramitesRequisicoesAposUltimoAcesso ignores sequence 1, so creating a request
        // never counts as a new tramite.
        rhRequisicaoTramitePK.setSequencia(1L);
        rhRequisicaoTramite.setId(rhRequisicaoTramitePK);
        // A new request starts in the EM_ANALISE state, with the creation date copied from the
        // request.
        rhRequisicaoTramite.setSituacao(SituacaoRequisicaoEnum.EM_ANALISE.getSigla());
        rhRequisicaoTramite.setDataCadastro(rhRequisicaoEntity.getDataCadastro());
        // The tramite is recorded against the employee's own person.
        rhRequisicaoTramite.setPessoa(funcionario.getRhPessoa().getId().getPessoa());
        rhRequisicaoTramite.setDescricao(descricao);

        // A null or zero-length attachment creates no file records. Otherwise one file is added,
        // named after the matricula; for matricula 123 the name is "Recadastro - 123.pdf".
        if (anexo != null && anexo.length > 0) {
            RhRequisicaoArquivoEntity rhRequisicaoArquivo = new RhRequisicaoArquivoEntity();
            // The link record draws its id from the arquivo sequence, separate from the file's id
            // set below. Each attachment therefore consumes two sequence values.
            rhRequisicaoArquivo.setId(repositoryRhRequisicao.getSequenceArquivo());
            // The file is linked to its tramite and also added to the tramite's list below, so
            // both sides of the relation are set before saving.
            rhRequisicaoArquivo.setTramite(rhRequisicaoTramite);
            rhRequisicaoArquivo.setEloArquivo(new EloArquivoEntity());
            rhRequisicaoArquivo.getEloArquivo().setDataCriacao(new Date());
            rhRequisicaoArquivo.getEloArquivo().setNome("Recadastro - " + funcionario.getId().getMatricula() + ".pdf");
            rhRequisicaoArquivo.getEloArquivo().getContent().withBinary(anexo);
            // The file takes the next value of the sequence, and its content is given the same id.
            rhRequisicaoArquivo.getEloArquivo().setId(repositoryRhRequisicao.getSequenceEloArquivo());
            rhRequisicaoArquivo.getEloArquivo().getContent().setId(rhRequisicaoArquivo.getEloArquivo().getId());
            rhRequisicaoTramite.getArquivos().add(rhRequisicaoArquivo);
        }
        rhRequisicaoEntity.getTramites().add(rhRequisicaoTramite);

        // Saves the request together with its single tramite and any file in one saveOrUpdate
        // call.
        return repositoryRhRequisicao.saveOrUpdate(rhRequisicaoEntity);
    }




	@Override
	public RhRequisicaoEntity salvar(RhRequisicaoEntity rhRequisicao,
									 DadosPeriodoAquisitivo dadosPeriodoAquisitivo,
									 DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo,
									 boolean executarValidacoes)
			throws ValidacaoException {

		// Validation runs only for non-generic request types and only when executarValidacoes is
		// true. If validar throws ValidacaoException, ids are not assigned and nothing is saved.
		if (!rhRequisicao.getTipoRequisicao().isRequisicaoGenerica() && executarValidacoes) {
			rhRequisicao.validar(dadosPeriodoAquisitivo, dadosConfiguracaoPeriodoAquisitivo);
		}
		// Fills in only the ids still missing, so objects built by criarRequisicao keep their ids.
		atribuirIds(rhRequisicao);
		return repositoryRhRequisicao.saveOrUpdate(rhRequisicao);
	}

	/**
	 * Caso seja uma requisição em analise
	 *   E funcionario é superior e não tenha superior hierarquico
	 *
	 */
	@Override
	public void autorizarRequisicaoSuperiorSemSuperior(RhRequisicaoEntity rhRequisicao) {

		// Only requests in analysis are touched. The method only adds a tramite in memory and
		// never saves, so the caller must persist the request afterwards.
		if (rhRequisicao.isRequisicaoEmAnalise()) {

			RhFuncionarioEntity funcionario = rhRequisicao.getRhFuncionario();

			// Both checks must hold: the employee is a superior and has no superior above them. In
			// that case there is nobody to approve, so the request is authorized at once.
			if (srvFuncionario.isSuperior(funcionario) && !srvFuncionario.hasSuperior(funcionario)) {

				RhRequisicaoTramiteEntity ultimoTramite = rhRequisicao.ultimoTramite();

				if (Objects.nonNull(ultimoTramite)) {
					// The AUTORIZADO tramite repeats the person, description and file bytes of the
					// latest tramite, dated now.
					rhRequisicao.adicionarTramite(new Date(),
												  ultimoTramite.getPessoa(),
												  ultimoTramite.getDescricao(),
												  SituacaoRequisicaoEnum.AUTORIZADO.getSigla(),
												  ultimoTramite.getByteArquivos());
				} else {
					// With no previous tramite, the authorization is attributed to the employee's
					// person, with an empty description and no files.
					rhRequisicao.adicionarTramite(new Date(),
												  funcionario.getRhPessoa().getId().getPessoa(),
												  "",
												  SituacaoRequisicaoEnum.AUTORIZADO.getSigla(),
												  null);
				}
			}
		}

	}




	/**
	 * Assigns sequence values only where an id is null, so repeated calls never renumber anything.
	 * The request number is filled only when the key object exists but its number is null. Tramite
	 * keys are left as they are.
	 */
	private void atribuirIds(RhRequisicaoEntity rhRequisicao) {

		if (rhRequisicao.getId() != null && rhRequisicao.getId().getRequisicao() == null) {
			rhRequisicao.getId().setRequisicao(repositoryRhRequisicao.getSequence());
		}

		if (!EloListUtils.safeIsEmpty(rhRequisicao.getTramites())) {
			rhRequisicao.getTramites().stream().forEach(tramite -> {
				// Tramites without files are skipped. For each file, the link id and the file id
				// are each taken from their own sequence when missing.
				if (!EloListUtils.safeIsEmpty(tramite.getArquivos())) {
					tramite.getArquivos().stream().forEach(tramiteArquivo -> {
						if (tramiteArquivo.getId() == null) {
							tramiteArquivo.setId(repositoryRhRequisicao.getSequenceArquivo());
						}
						// A link with no file object gets only its own id.
						if (tramiteArquivo.getEloArquivo() != null && tramiteArquivo.getEloArquivo().getId() == null) {
							tramiteArquivo.getEloArquivo().setId(repositoryRhRequisicao.getSequenceEloArquivo());
						}
					});
				}
			});
		}
	}

	@Override
	public boolean existeRequisicoesPendentesDeAnalise(RhFuncionarioEntity funcionario) {
		return repositoryRhRequisicao.existeRequicoesPendenteAnalise(funcionario);
	}

	@Override
	public void notificarEnvolvidos(RhRequisicaoEntity rhRequisicao) {
		String result = null;
		try {
			// The URL is built from a configuration parameter, the request's entity and the
			// request number.
			URI uri = new URIBuilder(getUrlServidoNotificaEnvolvidos(rhRequisicao)).build();
			Response response = Request.Get(uri).execute();
			JSONParser parser = new JSONParser();
			// The response body is decoded as UTF-8 and parsed as JSON. The first element of its
			// "result" array is logged as the service's answer.
			Object obj = parser.parse(EntityUtils.toString(response.returnResponse().getEntity(), UTF_8));
			JSONObject jsonObject = (JSONObject) obj;
			JSONArray array = (JSONArray) jsonObject.get(PROPRIEDADE_JSON);
			result = (String) array.get(0);
			logger.info(result);
		} catch (URISyntaxException | IOException | ParseException e) {
			// URI, I/O and parse failures are only logged. The notification is best effort, and
			// the caller continues normally when it fails.
			logger.error(e.getMessage(), e);
		}
	}

	private String getUrlServidoNotificaEnvolvidos(RhRequisicaoEntity rhrequisicao) {
        // The URL is the configured base, then the suffix directly appended, then "/entity
        // id/request number". With base P, suffix S, entity 5 and request 42, it becomes
        // "PS/5/42". The base must end with whatever separator the suffix needs.
        return String.format("%s%s/%s/%s",
                             repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(), PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name()),
                             SufixoUrlServicoDataSnapEnum.NOTIFICAR_ENVOLVIDOS_REQUISICAO.getValor(),
                             rhrequisicao.getId().getEntidade().getId(),
                             rhrequisicao.getId().getRequisicao());
    }

	@Override
	public boolean existeNovosTramitesRequisicoesAposUltimoAcesso(RhFuncionarioEntity funcionario, LoginController loginController) {
		// Loads the employee's requests by entity id and employee code, passing null for two
		// filters and the Sim short text for the last.
		List<RhRequisicaoEntity> requisicoes = repositoryRhRequisicao.carregarRequisicoes(funcionario.getEntidade().getId(), funcionario.getCodigo(), null, null, SimNaoEnum.getSimShortText());
		if (!EloListUtils.safeIsEmpty(requisicoes)) {
			for (RhRequisicaoEntity requisicao : requisicoes) {
				// Counts tramites after the first whose registration date is strictly later than
				// the last access. For example, a request whose sequence 2 was registered after
				// the last login yields 1, and the method returns true immediately. A request with
				// only sequence 1 never counts.
				long qtdTramitesAposUltimoAcesso = requisicao.getTramites().stream()
						.filter(tramite -> {
							return tramite.getId().getSequencia() > 1L && tramite.getDataCadastro().after(loginController.getUltimoAcesso());
						}).count();
				if (EloNumberUtils.isBiggerThanZero(qtdTramitesAposUltimoAcesso)) {
					return true;
				}
			}
		}

		// Reached when there are no requests, or none has a qualifying tramite.
		return false;
	}

	@Override
	public List<RhTipoRequisicaoFluxoEntity> carregarFluxoTipoRequisicao(RhTipoRequisicaoPK tipoRequisicao) {
		return repositoryRhTipoRequisicao.carregarFluxo(tipoRequisicao);
	}

	@Override
	public Long responsavelProximoTramite(RhRequisicaoPK requisicao) {
		return repositoryRhRequisicao.responsavelProximoTramite(requisicao);
	}

	@Override
	public List<RhRequisicaoEntity> carregarRequisicoesHieraquia(List<RhFuncionarioVO> funcionarios) {
		// Results for each listed employee are appended in input order without removing
		// duplicates. An empty list yields an empty result.
		List<RhRequisicaoEntity> lista = Lists.newArrayList();
		funcionarios.forEach(funcionario -> {
			lista.addAll(repositoryRhRequisicao.carregarRequisicoesSolicitadasPeloFuncionarioSolicitado(criarFuncionario(funcionario)));
		});

		return lista;
	}

	/**
	 * Builds an unsaved employee carrying only the entity id and matricula, which is all the
	 * repository query needs as a key. No other employee data is loaded.
	 */
	private RhFuncionarioEntity criarFuncionario(RhFuncionarioVO funcionario) {
		RhFuncionarioPK id = new RhFuncionarioPK();
		RhFuncionarioEntity funcionarioEntity = new RhFuncionarioEntity();
		EntidadeAiseEntity entidade = new EntidadeAiseEntity();
		entidade.setId(funcionario.getEntidade());
		id.setEntidade(entidade);
		id.setMatricula(funcionario.getMatricula());
		funcionarioEntity.setId(id);

		return funcionarioEntity;
	}

	@Override
	public RhReqPortalRhInfoGenerica salvarCamposGenericos(RhReqPortalRhInfoGenerica requisicao) {
		// Generic request fields are saved on their own, separately from salvar and its
		// validation.
		return repositoryReqGenerica.saveOrUpdate(requisicao);
	}
}
