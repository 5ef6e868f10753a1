package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;

import java.util.Date;

public interface SrvRelHoleriteVO {
    /**
     * RelatorioCompleto is a primitive boolean, while all ids are boxed Long values.
     */
    RelMasterHoleriteVO montarHoleriteVO(Long entidadeId, Long competenciaId, Long ano, Long idTipoFolha, Long idFuncionario, Long index, Date vDiaContrato, boolean relatorioCompleto) throws BaseException;
}
