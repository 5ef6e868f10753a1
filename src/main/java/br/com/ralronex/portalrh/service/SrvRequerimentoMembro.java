/*
 * Declares plantão request operations for a membro. They save a requerimento, read
 * SaldoSolicitacaoVO balances by entidade and matricula, save an indenização, and list a
 * funcionario's requerimentos.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizaRequerimentoEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;

import java.util.List;

public interface SrvRequerimentoMembro {

    /**
     * Declares RequisicaoException as well as ValidacaoException, while salvarIndenizacao declares
     * only ValidacaoException.
     */
    RhPlantaoRequerimentoEntity salvar(RhPlantaoRequerimentoEntity rhPlantaoRequerimentoEntity) throws ValidacaoException, RequisicaoException;

    List<SaldoSolicitacaoVO> getSaldoDisponivel(Long idEntidade, Long matricula);

    /**
     * Takes a request entity with matricula and tipoSaldo ids but returns a different type,
     * RhPlantaoIndenizacaoEntity.
     */
    RhPlantaoIndenizacaoEntity salvarIndenizacao(RhPlantaoIndenizaRequerimentoEntity rhPlantaoIndenizaRequerimentoEntity, Long matricula, Long tipoSaldo) throws ValidacaoException;

    List<RhPlantaoRequerimentoEntity> carregarRequerimentosMembro(RhFuncionarioEntity funcionario);

}
