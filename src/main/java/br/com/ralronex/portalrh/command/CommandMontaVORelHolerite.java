/*
 * Command contract that takes entidade, matricula, competence year and month, tipo de folha and
 * calculation sequence as Longs, plus a payment Date, and exposes one RelMasterHoleriteVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;

import java.util.Date;

public interface CommandMontaVORelHolerite extends Command {
    void setEntidade(Long entidade);

    void setMatricula(Long matricula);

    void setAnoCompetencia(Long anoCompetencia);

    void setMesCompetencia(Long mesCompetencia);

    void setTipoFolha(Long tipoFolha);

    void setSequenciaCalculo(Long sequenciaCalculo);

    void setDataPagamento(Date dataPagamento);

    /**
     * The flag is a primitive boolean, so it defaults to false and can't be null.
     */
    void setIsMinisterioPublico(boolean isMinisterioPublico);

    RelMasterHoleriteVO getRelHoleriteVO();
}
