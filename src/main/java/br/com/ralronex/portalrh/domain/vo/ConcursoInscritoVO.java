/*
 * Serializable value object for a ConcursoInscrito record, built from
 * RhConcursoInternoInscritoEntity by a static factory that flattens the entity's nested keys into
 * plain Long and String fields. Lombok supplies the accessors, equals, hashCode and toString, and
 * getDescricaoFase turns the stored fase code into its description on each call.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.folha.enumerator.FaseConcursoEnum;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class ConcursoInscritoVO implements Serializable {
    /**
     * Walks the entity graph: entidade, exercicio and concurso come from the concurso's composite
     * id, matricula and nomeFuncionario come from the funcionario, and cargo and lotacao go
     * through their own VO factories. A null anywhere along these chains throws
     * NullPointerException. idinscrito, descricaoInterna, fase and descSituacao are left null.
     */
    public static ConcursoInscritoVO converterEntityToVO(RhConcursoInternoInscritoEntity inscrito){
        ConcursoInscritoVO concursoInscrito = new ConcursoInscritoVO();
        concursoInscrito.setId(inscrito.getId());
        concursoInscrito.setEntidade(inscrito.getConcurso().getId().getEntidade().getId());
        concursoInscrito.setExercicio(inscrito.getConcurso().getId().getExercicio());
        concursoInscrito.setCargo(CargoConcursoVO.converterEntityToVO(inscrito.getCargo()));
        concursoInscrito.setConcurso(inscrito.getConcurso().getId().getConcurso());
        concursoInscrito.setMatricula(inscrito.getRhFuncionario().getId().getMatricula());
        concursoInscrito.setNomeFuncionario(inscrito.getRhFuncionario().getRhPessoa().getId().getPessoa().getNome());
        concursoInscrito.setLotacao(LotacaoVO.converterEntityToVO(inscrito.getRhFuncionario().getLotacao()));
        return concursoInscrito;
    }

    @Getter @Setter
    private Long id;

    @Getter @Setter
    private Long entidade;
    @Getter @Setter
    private Long matricula;
    @Getter @Setter
    private Long exercicio;
    @Getter @Setter
    private Long concurso;
    @Getter @Setter
    private Long idinscrito;
    @Getter @Setter
    private String nomeFuncionario;
    @Getter @Setter
    private CargoConcursoVO cargo;
    @Getter @Setter
    private LotacaoVO lotacao;
    @Getter @Setter
    private String descricaoInterna;
    @Getter @Setter
    private String fase;
    @Getter @Setter
    private String descSituacao;

    /**
     * Has no backing field and is recomputed from fase through FaseConcursoEnum on every read.
     */
    public String getDescricaoFase(){
        return FaseConcursoEnum.getDescricaoFromSigla(fase);
    }
}
