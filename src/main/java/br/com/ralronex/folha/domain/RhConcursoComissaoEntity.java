/*
 * JPA entity for comissao members of a concurso, where each row ties a concurso to a pessoa. The
 * key comes from the database sequence s01id_rhconcursocomissao and is stored in the comissao
 * column. Lombok @Data supplies accessors, equals and hashCode.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Data
@Entity(name = "rhconcursocomissao")
@Table(name = "RhConcursoComissao")
public class RhConcursoComissaoEntity implements EntityDef {

    @Id
    @GeneratedValue(generator = "gen_concursocomissao", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "gen_concursocomissao", sequenceName = "s01id_rhconcursocomissao")
    @Column(name = "comissao")
    private Long id;
    /**
     * When validation runs, Bean Validation rejects a null concurso with the given message; the
     * three join columns are plain columns, so this association writes all of them.
     */
    @NotNull(message = "Concurso é obrigatório")
    @ManyToOne
    @JoinColumnsOrFormulas({
            @JoinColumnOrFormula(column = @JoinColumn(name = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "exercicio", referencedColumnName = "exercicio")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "concurso", referencedColumnName = "concurso"))
    })
    private RhConcursoEntity concurso;
    /**
     * If the referenced pessoa row does not exist, Hibernate leaves this field null instead of
     * throwing.
     */
    @ManyToOne
    @JoinColumn(name = "pessoa")
    @NotFound(action = NotFoundAction.IGNORE)
    private PessoaEntity pessoa;

}
