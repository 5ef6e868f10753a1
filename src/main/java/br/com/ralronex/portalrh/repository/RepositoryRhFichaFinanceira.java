/*
 * Declares queries over RhFichaFinanceiraEntity rows and the report value objects built from them,
 * keyed mostly by entidade, matricula, year, month and folha type. Results come back as entity
 * lists, a single master VO or lists of sub-report VOs. A flush method is exposed alongside the
 * queries.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteBeneficiarioReciboMPPRVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteConsignadoReciboMPPRVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.Date;
import java.util.List;

public interface RepositoryRhFichaFinanceira extends RepositoryDef {

    /**
     * exercicio, competencia and tipoFolha are strings here, while getFichaFinanceiraSinonimo
     * takes them as Long.
     */
    List<RhFichaFinanceiraEntity> getFichaFinanceira(Long entidade, Long matricula, String exercicio, String competencia, String tipoFolha);

    /**
     * Unlike getFichaFinanceira, this returns report VOs rather than entities. It also adds a
     * sequenciaCalculo and a Date dataPagamento to the key.
     */
    List<RelSubHoleriteVO> getFichaFinanceiraSinonimo(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo, Date dataPagamento);

    /**
     * Takes the same first six keys as getFichaFinanceiraSinonimo but no payment date, and returns
     * one master VO instead of a list.
     */
    RelMasterHoleriteVO montarBaseRelHoleriteRhFichaFinaceira(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo);

    /**
     * Takes the same String-typed exercicio and competencia as getFichaFinanceira, but its fifth
     * argument is paramExercicioInicio, not tipoFolha.
     */
    List<RhFichaFinanceiraEntity> getFiltroHolerite(Long entidade, Long matricula, String exercicio, String competencia, String paramExercicioInicio);

    public void flush();

    Long carregarMaiorAnoCompetenciaAberto();

    /**
     * utilizaControleHolerite and verificarFechamentoContabil are two separate flags; callers
     * must set both.
     */
    List<RhFichaFinanceiraEntity> getFichaFinanceiraGrid(EntidadeEntity entidade, Long matricula, Long exercicio, boolean utilizaControleHolerite, boolean verificarFechamentoContabil);

	/**
	 * The only method in this interface that declares a checked exception, EValueRequired.
	 */
	FolhaPagamentoVO buscarDadosFolhaPagamento(Long entidade, Long exercicio, Long mes, Long folha) throws EValueRequired;

    List<RelSubHoleriteConsignadoReciboMPPRVO> getListaConsignadoReciboMPPR(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia);
    
    List<RelSubHoleriteBeneficiarioReciboMPPRVO> getListaBeneficiarioReciboMPPR(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia);
}
