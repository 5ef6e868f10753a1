package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;

import java.util.Date;

public interface SrvRelHoleriteVO {
    /**
     * isMinisterioPublico is a primitive boolean, while all ids are boxed Long values.
     */
    RelMasterHoleriteVO montarHoleriteVO(Long entidadeId, Long matricula, Long ano, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo, Date dataPagamento, boolean isMinisterioPublico) throws BaseException;
}
