/*
 * Serializable value object with Lombok @Data accessors, equals, hashCode and toString. Code
 * outside this package creates it only through the generated builder, because the all-args
 * constructor is package-private.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class PlantaoExtratoVO implements Serializable {

    private static final long serialVersionUID = -2219699500416749782L;

    private Long entdade;

    private Long matricula;

    private Long tipoescala;

    private String descricaoTipoEscala;

    private Long gerados;

    private Long usufruidos;

    private Long expirado;

    private Long disponivel;

    @Builder.Default
    private List<PlantaoExtratoRealizadoVO> listaPlantaoExtratoRealizado = Lists.newArrayList();

    @Builder.Default
    private List<PlantaoExtratoUtilizadoVO> listaPlantaoExtratoUtilizado = Lists.newArrayList();

}
