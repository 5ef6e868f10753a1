package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.domain.vo.CargosControleOrcamentarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.Date;
import java.util.List;

public interface RepositoryRhLotacao extends RepositoryDef {

    /**
     * entidade is a Long, while modeloLotacao, nivelLotacao and lotacao are strings.
     */
    RhLotacaoEntity buscarRhLotacao(Long entidade, String modeloLotacao, String nivelLotacao, String lotacao);
    /**
     * Busca o código máximo do modelo de lotação
     */
    Long buscarTamanhoLotacaoPorModelo(Long entidade, String modeloLotacao, String nivelLotacao);

    /**
     * Takes a whole RhLotacaoEntity and returns a single responsible record, not a list.
     */
    RhLotacaoResponsavelEntity carregarLotacaoResponsavelPorLotacao(RhLotacaoEntity rhLotacaoEntity);

    /**
     * The period is given as two java.util.Date values, start first and end second.
     */
    boolean funcionarioFoiResponsavelNoPeriodo(Date dataInicial, Date dataFinal, RhFuncionarioEntity funcionarioEntity);

    /**
     * Verifica se o servidor é responsável por alguma lotação
     */
    boolean isFuncionarioResponsavelAlgumaLotacao(RhFuncionarioEntity funcionarioEntity);

    /**
     * Verifica se o servidor responsável é responsável por alguma lotação na avaliação
     */
    boolean isFuncionarioResponsavelAvaliacaoSubsidiaria(RhFuncionarioEntity rhFuncionario, Integer diasAvaliacaoSubsidiaria);

    /**
     * Returns a primitive boolean, so there is never a null result.
     */
    boolean verificarChefiaSuperior(RhFuncionarioEntity rhFuncionario);

    /**
     * All criteria come from FiltroControleOrcamentario.
     */
    List<CargosControleOrcamentarioVO> carregarCargosControleOrcamentario(FiltroControleOrcamentario filtro);

    /**
     * Keyed by EntidadeEntity and modelo, unlike buscarRhLotacao, which takes a Long entity and
     * string keys.
     */
    List<RhLotacaoEntity> carregarLotacoes(EntidadeEntity entidadeEntity, Long modelo);


    List<RhLotacaoResponsavelEntity> carregarLotacoesPorResponsavel(RhFuncionarioEntity rhFuncionarioEntity);

    /**
     * Retorna as lotações que o servidor logado é responsável ou as lotações 'filhas' (Caso Tenha algum)
     */
    List<RhLotacaoEntity> carregarLotacoesHierarquia(RhFuncionarioEntity rhFuncionarioEntity);

    /**
     * Keyed only by comarca, with no entity or exercicio argument.
     */
    List<RhLotacaoEntity> carregarLotacoesComarca(Long comarca);
}
