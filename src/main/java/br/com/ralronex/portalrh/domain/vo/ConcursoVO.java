/*
 * Carries one concurso record and its per-member status, with Lombok generating accessors, equals,
 * hashCode, toString and both constructors. Field initializers give the defaults for the
 * no-argument constructor, while the all-arguments constructor overwrites them with whatever is
 * passed, including null.
 */
package br.com.ralronex.portalrh.domain.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConcursoVO implements Serializable {

    private Long entidade;
    private Long exercicio;
    private Long concurso;
    private Long numero;
    private Date dataInicio;
    private Date dataFim;
    private String tipo;
    private String descricao;
    private String fase;

    private String faseDescricao;
    private String tipoDescricao;


    private Boolean membroJaInscrito = Boolean.FALSE;
    private Boolean vigente = Boolean.TRUE;

    private Long votosRestantesMembro = 0L;

    private Boolean fazParteDaComissao = Boolean.FALSE;

    private Long situacaoInscricao;
    private Long idInscricao;
    private Boolean existeFichaInscricao;
    /**
     * Editais and criteriosInscricao are left out of toString, while inscritos is still printed
     * with the rest.
     */
    @ToString.Exclude
    private List<ConcursoEditalVO> editais = new ArrayList<>();
    private List<ConcursoInscritoVO> inscritos = new ArrayList<>();
    @ToString.Exclude
    private List<ConcursoCriterioInscricaoVO> criteriosInscricao = new ArrayList<>();

}
