/*
 * JPA entity for the rhconcursocargo table, with one row per cargo offered in a concurso,
 * identified by the concurso plus a sequence number. Lombok @Data supplies accessors, and equals
 * and hashCode over every field, including the associations.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Data
@Entity(name = "RhConcursoCargo")
@Table(name = "rhconcursocargo")
public class RhConcursoCargoEntity implements EntityDef {
    @EmbeddedId
    private RhConcursoCargoPK id;

    /**
     * Cargo and lotacao are resolved inside the same entidade as the key through a formula on the
     * entidade column, so only their own columns are written from these associations.
     */
    @ManyToOne
    @JoinColumnsOrFormulas({
            @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "cargo", referencedColumnName = "cargo"))})
    private RhCargoEntity cargo;


    /**
     * Comarca is looked up by codigocomarca alone, without the entidade.
     */
    @ManyToOne
    @JoinColumn(name = "comarca", referencedColumnName = "codigocomarca")
    private RhComarca comarca;

    @ManyToOne
    @JoinColumnsOrFormulas({
            @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "lotacao", referencedColumnName = "lotacao"))
    })
    private RhLotacaoEntity lotacao;

    private Long vagas;

}
