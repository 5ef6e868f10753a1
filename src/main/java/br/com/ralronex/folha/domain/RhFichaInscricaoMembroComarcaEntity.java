/*
 * JPA entity for a row of rhfichainscricaomembrocomarca, keyed by idFichaInscComarca, with Lombok
 * @Data generating getters, setters, equals, hashCode and toString over all fields. It links to
 * its RhFichaInscricaoMembroEntity, to an RhComarca by code and to an RhLotacaoEntity through a
 * four-part key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Data
@Entity(name = "RhFichaInscricaoMembroComarca")
@Table(name = "rhfichainscricaomembrocomarca")
public class RhFichaInscricaoMembroComarcaEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @Id
    private Long idFichaInscComarca;
    @ManyToOne
    @JoinColumn(name = "idfichainscricao", referencedColumnName = "idfichainscricao")
    private RhFichaInscricaoMembroEntity fichaInscricao;
    private Long entidade;
    private Long movimentacao;
    private String tipo;
    private Date dataInicio;
    private Date dataFim;
    @OneToOne
    @JoinColumn(name = "comarca", referencedColumnName = "codigoComarca")
    private RhComarca comarca;
    @OneToOne
    @JoinColumnsOrFormulas(
            {
                    // entidade is already mapped as the plain Long field, so the join takes it
                    // through a formula, which reads the column without a second writable mapping;
                    // the other three parts are ordinary join columns.
                    @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
                    @JoinColumnOrFormula(column = @JoinColumn(name = "modeloLotacao", referencedColumnName = "modeloLotacao")),
                    @JoinColumnOrFormula(column = @JoinColumn(name = "nivelLotacao", referencedColumnName = "nivelLotacao")),
                    @JoinColumnOrFormula(column = @JoinColumn(name = "lotacao", referencedColumnName = "lotacao"))
            }
    )
    private RhLotacaoEntity promotoria;

}
