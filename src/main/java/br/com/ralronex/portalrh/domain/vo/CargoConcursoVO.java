package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhConcursoCargoEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Cargo oferecido num concurso, com as vagas, a taxa de inscrição e a remuneração (DaoRhConcurso.cargos).
 */
@Data
public class CargoConcursoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long cargo;
    private String descricaoCargo;
    private String especialidadeCargo;
    private String localDistribuicaoVagas;
    private Long vagasAmplaConcorrencia;
    private Long vagasCadastroReserva;
    private Long vagasAfroDescendente;
    private Long vagasPortadoresDeficiencia;
    private Long vagasIndigena;
    private BigDecimal taxaInscricao;
    private BigDecimal valorRemuneracao;

    /**
     * O cargo de um concurso interno (rhconcursocargo), com a descrição do cargo e as vagas.
     */
    public static CargoConcursoVO converterEntityToVO(RhConcursoCargoEntity concursoCargo) {
        CargoConcursoVO vo = new CargoConcursoVO();
        if (concursoCargo != null && concursoCargo.getCargo() != null) {
            vo.setCargo(concursoCargo.getCargo().getId().getCargo());
            vo.setDescricaoCargo(concursoCargo.getCargo().getDescricao());
            vo.setVagasAmplaConcorrencia(concursoCargo.getVagas());
        }
        return vo;
    }
}
