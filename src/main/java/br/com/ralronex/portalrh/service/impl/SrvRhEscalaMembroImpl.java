/*
 * Serves a member's duty scales (escalas): it lists them with their balance, validates and saves
 * them, loads shift statements, and calls the Datasnap service for requests, day-balance
 * processing and email. Saving always validates first, and validation rejects any scale whose
 * period overlaps an existing one. saveRhEscalaMembro assigns an id if needed, persists, and then
 * emails the administrative coordinator when the entity carries a new comprovação. Remote calls go
 * through datasnapMethods, and their failures reach callers as RequisicaoException.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.portalrh.domain.vo.DadosEnvioEmailDatasnapVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.repository.RepositoryRhAgrupamentoRegional;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoRequerimento;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;
import br.com.ralronex.portalrh.util.DatasnapMethods;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;

@EloService("srvRhEscalaMembroImpl")
public class SrvRhEscalaMembroImpl extends EloLogger implements SrvRhEscalaMembro {
	
	@Resource
	private RepositoryRhEscalaMembro repository;
	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;
	@Resource
	private RepositoryRhAgrupamentoRegional repositoryAgrupamentoRegional;
	@Resource
	private RepositoryRhPlantaoRequerimento repositoryPlantaoRequerimento;
	@Autowired
	private DatasnapMethods	datasnapMethods;
	
	@Override
	public List<RhEscalaMembroEntity> findAllByMatricula(Long entidade, Long matricula, boolean somenteComSaldo) {
		// Each scale's balance is loaded before filtering, so scales dropped below also make a
		// balance query.
		List<RhEscalaMembroEntity> escalas = repository.findAllByMatricula(entidade, matricula);
		// The transient saldo that getSaldoAtual reads: the fruição balance of the escala's type.
		escalas.forEach(escala -> escala.setSaldo(repositoryPlantaoRequerimento.getSaldoDisponivel(matricula, escala)));
		
		// Keeps only scales whose type has realizaCompSaldoRealizado set to Sim.
		escalas = escalas
					.stream()
					.filter(e -> SimNaoEnum.equalSim(e.getTipoEscala().getRealizaCompSaldoRealizado()))
					.collect(Collectors.toList());
		
		// With somenteComSaldo, a scale with balance 0 is dropped; for example, balances 3, 0 and
		// 5 leave the two scales with 3 and 5.
		if(somenteComSaldo) {
			escalas = escalas
					.stream()
					.filter(escala -> escala.getSaldoAtual() > 0L)
					.collect(Collectors.toList());
		}
		
		return escalas;
	}

	@Override
	public JsonObject processarRequisicaoEscalaMembro(Long entidade, Long codigoRequisicao) throws BaseException {
		try {
			return datasnapMethods.processarRequisicaoEscalaMembro(entidade, codigoRequisicao);
		} catch(Exception e) {
			// The original exception is logged with its stack trace; only its message is carried
			// into the RequisicaoException.
			logger.error(e.getMessage(), e);
			throw new RequisicaoException(e.getMessage());
		}
	}
	
	@Override
	public void salvarEscala(RhEscalaMembroEntity escalaMembro) throws ValidacaoException, RequisicaoException {
		validarEscala(escalaMembro);
		saveRhEscalaMembro(escalaMembro);
	}
	
	@Override
	public void salvarEscala(List<RhEscalaMembroEntity> escalas) throws BaseException {
		// Every scale is validated before any is saved, so one conflict anywhere in the list stops
		// the whole batch from being written.
		validarEscalas(escalas);
		for(RhEscalaMembroEntity escala: escalas) {
			saveRhEscalaMembro(escala);
		}
	}
	
	@Override
	public List<PlantaoExtratoVO> carregarPlantaoExtrato(Long entidade, Long matricula, Long exercicio){
		List<PlantaoExtratoVO> listaPlantaoExtratoVO = repository.findAllPlantaoExtrato(entidade, matricula, exercicio);
		for(PlantaoExtratoVO plantaoExtratoVO : listaPlantaoExtratoVO) {
			// Each statement row adds its realized and used entries with two more repository
			// queries. The entries are appended to the lists the VO already holds.
			plantaoExtratoVO.getListaPlantaoExtratoRealizado().addAll(repository.carregarPlantaoExtratoRealizado(plantaoExtratoVO, exercicio));
			plantaoExtratoVO.getListaPlantaoExtratoUtilizado().addAll(repository.carregarPlantaoExtratoUtilizado(plantaoExtratoVO, exercicio));
		}
		return listaPlantaoExtratoVO;
	}
	
	@Override
	public void processarSaldoDias(Long entidade, Long tipoEscala, Long escalaMembro) throws RequisicaoException {
		try {
			JsonObject retorno = datasnapMethods.processarSaldoDiasEscalaMembro(entidade, tipoEscala, escalaMembro);
			// A false processamento flag, a missing key or any call failure all end in a
			// RequisicaoException with the same fixed message, after being logged.
			if(!retorno.get("processamento").getAsBoolean()) {
				throw new RequisicaoException("Erro no processamento do saldo de dias da comprovação");
			}
		} catch(Exception e) {
			logger.error(e.getMessage(), e);
			throw new RequisicaoException("Erro no processamento do saldo de dias da comprovação");
		}
	}
	
	@Override
	public void enviarEmailCadastroComprovacao(RhEscalaMembroEntity escalaMembro) throws RequisicaoException{
		DadosEnvioEmailDatasnapVO dadosEmail = repository.getDadosEmailCadastroComprovacao(escalaMembro.getEntidade(), escalaMembro.getMatricula());
		// When the repository returns no email data, nothing is sent and no error is raised.
		if(Objects.nonNull(dadosEmail)) {
			try {
				dadosEmail.setAssunto("Comprovação de Plantão");
				dadosEmail.setCorpoemail(getCorpoEmail(escalaMembro));
				JsonObject retorno = datasnapMethods.enviarEmail(dadosEmail);
				// A reply with enviado false is only logged; the caller continues as if the email
				// had gone out.
				if(!retorno.get("enviado").getAsBoolean()) {
					logger.error("Email de comunicação de nova comprovação não enviado ao coordenador administrativo");
				}
			} catch(Exception e) {
				// Failures while building or sending the email reach the caller as a
				// RequisicaoException. Because this runs after saveOrUpdate, the scale has already
				// been saved when this is thrown.
				throw new RequisicaoException(e.getMessage());
			}
		}
	}
	
	@Override
	public void validarEscalas(List<RhEscalaMembroEntity> escalas) throws ValidacaoException {
		for(RhEscalaMembroEntity escala: escalas) {
			validarEscala(escala);
		}
	}

	private void validarEscala(RhEscalaMembroEntity escala) throws ValidacaoException {
		validarEscalaExistente(escala);
	}
	
	@Override
	public void validarEscalaExistente(RhEscalaMembroEntity escalaMembro) throws ValidacaoException {
		List<RhEscalaMembroVO> listaEscalaMembroConcorrente = repository.getEscalaMembroConcorrentePeriodo(escalaMembro);
		// Adds one message for each overlapping scale and throws them together. Two conflicts
		// produce a single exception holding two messages.
		if(!EloListUtils.safeIsEmpty(listaEscalaMembroConcorrente)) { 
			ValidacaoException ve = new ValidacaoException();
			listaEscalaMembroConcorrente.forEach(escalaConcorrente -> adicionarMensagemExcecaoMembroJaEscalado(escalaMembro, escalaConcorrente, ve));
			ve.lancarException();
		}
	}
	
	@Override
	public RhEscalaMembroEntity findEscalaMembroEntityByID(Long escalaMembro) {
		RhEscalaMembroEntity escalaMembroEntity = repository.findEscalaMembroEntityByID(escalaMembro);
		if(Objects.nonNull(escalaMembroEntity)) {
			// Forces the lazy fruição and comprovação associations to load, so callers can read
			// them after the Hibernate session ends.
			Hibernate.initialize(escalaMembroEntity.getFruicao());
			Hibernate.initialize(escalaMembroEntity.getEscalaMembroComprovacao());
		}
		return escalaMembroEntity;
	}
	
	@Override
	public List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVOByListaID(List<Long> listaID) {
		return repositoryAgrupamentoRegional.getListaAgrupamentoRegionalVOByListaID(listaID);
	}
	
	private void adicionarMensagemExcecaoMembroJaEscalado(RhEscalaMembroEntity escalaMembro, RhEscalaMembroVO escalaMembroConcorrente, ValidacaoException ve) {
		// Message pattern: the new scale's member and period, then the conflicting member and
		// period, with dates formatted by UtilsController.
		ve.adicionarMensagem(String.format("%s - (%s a %s) - Em conflito com a escala existente para o membro %s, de %s a %s",
				escalaMembro.getNomeMembro(),
				UtilsController.formatarData(escalaMembro.getDataInicio()),
				UtilsController.formatarData(escalaMembro.getDataFim()),
				escalaMembroConcorrente.getMembro(),
				UtilsController.formatarData(escalaMembroConcorrente.getDataInicio()),
				UtilsController.formatarData(escalaMembroConcorrente.getDataFim())));
	}
	
	private String getCorpoEmail(RhEscalaMembroEntity escalaMembro) {
		// The employee's name comes from a separate repository lookup on entidade and matrícula.
		RhFuncionarioVO funcionarioVO = repositoryFuncionario.carregarRhFuncionarioVO(escalaMembro.getEntidade(), escalaMembro.getMatricula());
		return String.format("Foi realizado o cadastro de uma comprovação de plantão para o membro %s, "
				+ "Referente ao tipo %s, "
				+ "Entre o período de %s à %s", funcionarioVO.getNome(), escalaMembro.getTipoEscala().getDescricao(), UtilsController.formatarData(escalaMembro.getDataInicio()), UtilsController.formatarData(escalaMembro.getDataFim()));
	}
	
	private void saveRhEscalaMembro(RhEscalaMembroEntity escalaMembro) throws RequisicaoException {
		// A null id means a new scale, so it takes the next sequence value; an existing id is kept
		// and the save updates that row.
		if (Objects.isNull(escalaMembro.getEscalaMembro())) {
			escalaMembro.setEscalaMembro(repository.getSequence());
		}
		// Read before saveOrUpdate and acted on only after it, so the email goes out only once the
		// save has returned normally.
		Boolean enviarEmailComunicadoNovaComprovacao = escalaMembro.hasNovaComprovacao();
		repository.saveOrUpdate(escalaMembro);
		if(enviarEmailComunicadoNovaComprovacao) {
			enviarEmailCadastroComprovacao(escalaMembro);
		}
	}
}
