/*
 * Handles a member's on-call requests and compensation requests. salvar checks the start date,
 * refuses when the member already has an open request, fills missing ids from sequences, saves the
 * request and only then emails the member's administrative coordinator. salvarIndenizacao runs the
 * same open-request check, then attaches the compensation request to the compensation period found
 * for the entity and balance type. Loading a member's requests also initializes their substitutes
 * collection.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizaRequerimentoEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DadosEnvioEmailDatasnapVO;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.repository.RepositoryRequerimentoIndenizacao;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoRequerimento;
import br.com.ralronex.portalrh.service.SrvRequerimentoMembro;
import br.com.ralronex.portalrh.util.DatasnapMethods;
import br.com.ralronex.util.date.EloDateUtils;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("srvRequerimentoMembro")
public class SrvRequerimentoMembroImpl extends EloLogger implements SrvRequerimentoMembro {
	
	@Resource
	private RepositoryRhPlantaoRequerimento repository;
	@Resource
	private RepositoryRequerimentoIndenizacao repositoryIndenizacao;
	@Resource
	private RepositoryRhEscalaMembro repositoryEscala;

	@Autowired
	private DatasnapMethods datasnapMethods;
	
	@Override
	public RhPlantaoRequerimentoEntity salvar(RhPlantaoRequerimentoEntity requerimento) throws ValidacaoException, RequisicaoException {
		// The checks run before setIds, so a rejected request draws no sequence values.
		validarDataInicio(requerimento);
		verificarSeExiteRequerimentoAberto(requerimento.getMatricula().getId().getMatricula());
		setIds(requerimento);
		RhPlantaoRequerimentoEntity retorno = repository.saveOrUpdate(requerimento);
		// The email is built after saveOrUpdate. A RequisicaoException from it therefore reaches
		// the caller after the record has already been passed to the repository.
		enviarEmailCoordenador(requerimento);
		return retorno;
	}
	
	/**
	 * Ids are assigned only where null, so an already saved request and its existing substitutes
	 * keep theirs. Each new substitute draws its own sequence value.
	 */
	private void setIds(RhPlantaoRequerimentoEntity requerimento) {
		if (Objects.isNull(requerimento.getRequerimento())) 
			requerimento.setRequerimento(repository.getSequence());
		
		if (Objects.nonNull(requerimento.getSubstitutos()))
			requerimento.getSubstitutos().forEach(s -> {
				if (Objects.isNull(s.getMembroSubstituto()))
					s.setMembroSubstituto(repository.getSequenceSubstitutos());
			});
	}

	@Override
	public List<SaldoSolicitacaoVO> getSaldoDisponivel(Long entidade, Long matricula) {
		return repository.getSaldoDisponivelMembro(entidade, matricula);
	}
	
	/**
	 * Messages accumulate in the exception. lancarException is called whether or not a message was
	 * added.
	 */
	private void verificarSeExiteRequerimentoAberto(Long matricula) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (repository.existeRequerimentoAberto(matricula)) {
			ve.adicionarMensagem("Existe um requerimento em aberto!");
		}
		ve.lancarException();
	}

	@Override
	public RhPlantaoIndenizacaoEntity salvarIndenizacao(RhPlantaoIndenizaRequerimentoEntity indenizacao, Long matricula, Long tipoSaldo) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		verificarSeExiteRequerimentoAberto(matricula);
		RhPlantaoIndenizacaoEntity plantao = repositoryIndenizacao.carregarPlantaoIndenizacaoPorTipoSaldo(indenizacao.getEntidade(), tipoSaldo);
		
		// No compensation period for this entity and balance type means the request falls outside
		// the allowed period.
		if (Objects.isNull(plantao)) {
			ve.adicionarMensagem("Requerimento fora do período permitido");
			ve.lancarException();
			// This line is reached only if lancarException returns instead of throwing.
			return null;
		}
		
		// The request takes the period's id plus a fresh id of its own. It is then appended to the
		// period's list, so it is saved by saving the period. The method returns the period, not
		// the request.
		indenizacao.setPlantaoIndenizacao(plantao.getPlantaoIndenizacao());
		indenizacao.setPlantaoIndenizacaoRequerimento(repositoryIndenizacao.getSequenceIndenizacaoRequerimento());
		plantao.getRequerimentos().add(indenizacao);
		
		return repositoryIndenizacao.saveOrUpdate(plantao);
	}

	/**
	 * Validar data inicio menor que a data do sistema
	 * 
	 * @param requerimento
	 * @throws ValidacaoException Excessão para acusar a regra de validação
	 */
	private void validarDataInicio(RhPlantaoRequerimentoEntity requerimento) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		// Both dates are cut to midnight, so any start time today passes. For example, a start of
		// yesterday 23:00 against today 08:00 compares yesterday with today and fails.
		if (EloDateUtils.isLess(EloDateUtils.clearTime(requerimento.getDataInicio()),
				EloDateUtils.clearTime(new Date()))) {
			ve.adicionarMensagem("A data de início deve ser igual ou superior a data atual.");
		}

		ve.lancarException();
	}

	@Override
	public List<RhPlantaoRequerimentoEntity> carregarRequerimentosMembro(RhFuncionarioEntity membro) {
		List<RhPlantaoRequerimentoEntity> requerimentos = repository.buscarRequerimentosMembro(membro);

		// A null list is returned unchanged.
		if (Objects.nonNull(requerimentos)) {
			requerimentos.forEach(r -> {
				// Loads each request's lazy substitutes collection so callers can read it after
				// this method returns.
				Hibernate.initialize(r.getSubstitutos());
			});
		}
		return requerimentos;
	}
	
	/**
	 * Enviar email para Coordenador administrativo do membro informando que ele acabou de cadastrar um requerimento.
	 * 
	 * @param requerimento - {@link RhPlantaoRequerimentoEntity}
	 * @throws RequisicaoException
	 */
	private void enviarEmailCoordenador(RhPlantaoRequerimentoEntity requerimento) throws RequisicaoException {
		// When no email data is found for the member, no email is sent and no error is raised.
		DadosEnvioEmailDatasnapVO dadosEmail = repositoryEscala.getDadosEmailCadastroComprovacao(requerimento.getEntidade(), requerimento.getMatricula().getId().getMatricula());

		if (Objects.nonNull(dadosEmail)) {
			try {
				dadosEmail.setAssunto("Requerimento");
				dadosEmail.setCorpoemail(getCorpoEmail(requerimento));

				JsonObject retorno = this.datasnapMethods.enviarEmail(dadosEmail);

				// A response with "enviado" false is only logged. If the "enviado" key is absent,
				// Gson's get returns null and the resulting NullPointerException is wrapped below.
				if (!retorno.get("enviado").getAsBoolean()) {
					logger.error("Email de comunicação de novo requerimento não enviado ao coordenador administrativo");
				}
			} catch (Exception e) {
				// Every failure in the block is rethrown as RequisicaoException carrying only the
				// original message.
				throw new RequisicaoException(e.getMessage());
			}
		}
	}
	
	/**
	 * Retorna o corpo do email a ser enviado.
	 * 
	 * @param requerimento - {@link RhPlantaoRequerimentoEntity}
	 * @return String - corpo do email
	 */
	private String getCorpoEmail(RhPlantaoRequerimentoEntity requerimento) {
		// The prefix ends with ": " and a further space is appended, so the body reads "Foi
		// realizado o cadastro de um requerimento:  <nome>" with two spaces before the name.
		return new StringBuilder().append("Foi realizado o cadastro de um requerimento: ")
				.append(" ").append(requerimento.getMatricula().getRhPessoa().getId().getPessoa().getNome())
				.toString();
	}
}
