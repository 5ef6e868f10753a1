/*
 * Service for internal competitions (concursos internos). It lists competitions through the
 * repository and builds a new enrollment from a filter: it loads the competition, the employee and
 * the competition's cargo, and copies the employee's current lotação, comarca and cargo into it.
 * The enrollment is persisted with its attachments only when it is passed to confirmarInscricao.
 * The service also records a vote on an enrollment and changes an enrollment's situation code.
 * Lookups that find nothing become ValidacaoException messages before the value they should have
 * produced is used.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhConcursoCargoEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.domain.vo.FuncionarioVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoCargo;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInternoInscrito;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInternoInscritoAnexo;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInternoInscritoVotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvConcursoInterno")
public class SrvConcursoInternoImpl extends EloLogger implements SrvConcursoInterno {

  @Resource
  private RepositoryRhConcurso repository;
  
  @Resource
  private RepositoryRhFuncionario funcionarioRepository;
  
  @Resource
  private RepositoryRhLotacao lotacaoRepository;
  
  @Resource
  private RepositoryRhConcursoCargo concursoCargoRepository;
  
  @Resource
  private RepositoryRhConcursoInternoInscrito inscricaoRepository;

  @Resource
  private RepositoryRhConcursoInternoInscritoAnexo anexoRepository;

  @Resource
  private RepositoryRhConcursoInternoInscritoVotacao votacaoRepository;
  
  @Override
  public List<ConcursoVO> getConcursoComInscricaoEEditalComArquivo(FiltroConcurso filtro) {
    return repository.getConcursoComInscricaoEEditalComArquivo(filtro);
  }

  @Override
  public RhConcursoInternoInscritoEntity confirmarInscricao(RhConcursoInternoInscritoEntity inscrito) {
    // A null enrollment is not saved and the caller gets null back.
    if (Objects.isNull(inscrito)) {
      return null;
    }
    inscrito.getAnexos().forEach(anexo -> {
      anexo.setConcursoInternoInscrito(inscrito);
      // The id is drawn from the sequence on every call, so each attached file gets a fresh key
      // even when an existing enrollment is saved again.
      anexo.getArquivo().setId(this.anexoRepository.getSequenceEloArquivo());
    });
    return this.inscricaoRepository.saveOrUpdate(inscrito);
  }

  @Override
  public RhConcursoInternoInscritoEntity prepararConcursoInternoInscrito(FiltroConcurso filtro)
      throws ValidacaoException {
    // A null filter yields null instead of a validation error.
    if (Objects.isNull(filtro)) {
      return null;
    }
    // The three lookups run in this order (competition, employee, cargo), and each one throws on a
    // missing record, so the first missing record stops the method.
    RhConcursoEntity concurso = this.getConcursoEntity(filtro);
    RhFuncionarioEntity funcionario = this.getFuncionarioEntity(filtro.getEntidade(), filtro.getMatricula());
    RhConcursoCargoEntity cargo = this.getConcursoCargoEntity(filtro.getEntidade(), filtro.getExercicio(),
        filtro.getConcurso());
    
    RhConcursoInternoInscritoEntity entity = new RhConcursoInternoInscritoEntity();
    entity.setConcurso(concurso);
    // The entidade is taken from the loaded competition's id, not from the filter.
    entity.setEntidade(concurso.getId().getEntidade());
    entity.setRhFuncionario(funcionario);
    entity.setCargo(cargo);
    entity.setConcursoCriterioInscricao(filtro.getConcursoCriterioInscricao());
    // The employee's lotação is checked here, before getComarca is called on it below.
    if (Objects.isNull(funcionario.getLotacao())) {
      ValidacaoException ve = new ValidacaoException();
      ve.adicionarMensagem(String.format("Não foi possível localizar a lotação/comarca do funcionário %d", filtro.getMatricula()));
      ve.lancarException();
    }
    // The comarca, lotação and cargo the employee holds at enrollment time are stored as the
    // "anterior" values.
    entity.setCodigoComarcaAnterior(funcionario.getLotacao().getComarca().getCodigoComarca());
    entity.setLotacaoAnterior(funcionario.getLotacao());
    entity.setCargoAnterior(funcionario.getCargo());
    // Each date comes from its own new Date() call, so the three timestamps can differ by a few
    // milliseconds.
    entity.setDataInscricao(new Date());
    // Every new enrollment starts in the INSCRITO situation.
    entity.setSituacaoCodigo(ConcursoInternoInscritoSituacaoEnum.INSCRITO.getCodigo());
    entity.setDataCadastro(new Date());
    entity.setDataAlteracao(new Date());
    
    return entity;
  }

  private RhConcursoEntity getConcursoEntity(FiltroConcurso filtro) throws ValidacaoException {
    // The competition is loaded with the whole filter, and the error message names the filter's
    // concurso number.
    RhConcursoEntity entity = this.repository.load(filtro);
    if (Objects.isNull(entity)) {
      ValidacaoException ve = new ValidacaoException();
      ve.adicionarMensagem(String.format("Não foi possível localizar o concurso %d", filtro.getConcurso()));
      ve.lancarException();
    }
    return entity;
  }

  private RhFuncionarioEntity getFuncionarioEntity(Long entidade, Long matricula)
      throws ValidacaoException {
    RhFuncionarioEntity entity = this.funcionarioRepository.load(entidade, matricula);
    if (Objects.isNull(entity)) {
      ValidacaoException ve = new ValidacaoException();
      ve.adicionarMensagem(String.format("Não foi possível localizar o cadastro do funcionário %d", matricula));
      ve.lancarException();
    }
    return entity;
  }
  
  private RhConcursoCargoEntity getConcursoCargoEntity(Long entidade, Long exercicio, Long concurso)
      throws ValidacaoException {
    RhConcursoCargoEntity concursoCargo = this.concursoCargoRepository.findByConcurso(entidade, exercicio, concurso);
    ValidacaoException ve = new ValidacaoException();
    if (Objects.isNull(concursoCargo)) {
      ve.adicionarMensagem(String.format("Não foi possível localizar o cargo para o concurso %d", concurso));
    }
    ve.lancarException();
    return concursoCargo;
  }

  @Override
  public List<RhConcursoInternoInscritoAnexoEntity> carregarAnexos(FiltroConcurso filtro) {
    return this.anexoRepository.findAnexoByInscrito(filtro);
  }
  
  @Override
  public List<ConcursoVO> getConcursoByPessoaExaminadora(FiltroConcurso filtro) {
    return  this.repository.getConcursoByPessoaExaminadora(filtro);
  }
  
  @Override
  public List<ConcursoInscritoVO> getConcursoInscritosDisponiveisVotacao(ConcursoVO concurso, Long matriculaMembroVotante) {
    return this.inscricaoRepository.getConcursoInscritosDisponiveisVotacao(concurso, matriculaMembroVotante);
  }

  @Override
  public RhConcursoInternoInscritoVotacaoEntity confirmarVoto(ConcursoInscritoVO inscrito, FuncionarioVO votante)
      throws ValidacaoException {
    ValidacaoException exception = new ValidacaoException();
    RhConcursoInternoInscritoVotacaoEntity votacaoEntity = new RhConcursoInternoInscritoVotacaoEntity();
    votacaoEntity.setDataVotacao(new Date());
    // Any exception inside this block, from a missing record or from a repository call, has its
    // message moved into the ValidacaoException.
    try {
      RhConcursoInternoInscritoEntity inscritoEntity = this.inscricaoRepository.findById(inscrito.getId());
      if (Objects.isNull(inscritoEntity)) {
        // A missing enrollment or voter is raised as a plain Exception so the shared catch below
        // handles it.
        throw new Exception(String.format("Inscrito do concurso não encontrado. Identificador do inscrito: %d", inscrito.getId()));
      }
      RhFuncionarioEntity funcionarioEntity = this.funcionarioRepository.load(votante.getEntidade(), votante.getMatricula());
      if (Objects.isNull(funcionarioEntity)) {
        throw new Exception(String.format("Funcionário %d/%d não encontrado.", votante.getEntidade(), votante.getMatricula()));
      }
      votacaoEntity.setConcinternoinscrito(inscritoEntity);
      votacaoEntity.setFuncionario(funcionarioEntity);
      return this.votacaoRepository.saveOrUpdate(votacaoEntity);
    } catch (Exception e) {
      exception.adicionarMensagem(e.getMessage());
      exception.lancarException();
      return null;
    }
  }

  @Override
  public void updateSituacaoInscricao(Long idInscricao, ConcursoInternoInscritoSituacaoEnum situacao) {
    RhConcursoInternoInscritoEntity inscricao = this.inscricaoRepository.findById(idInscricao);
    inscricao.setSituacaoCodigo(situacao.getCodigo());
    this.inscricaoRepository.saveOrUpdate(inscricao);
  }
  
}
