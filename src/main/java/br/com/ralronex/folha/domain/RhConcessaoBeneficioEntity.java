/*
 * JPA entity for the rhconcessaobeneficio table, where each row links an entidade and a
 * funcionario to a benefit identifier with a concession date and an end date. No generator is
 * declared, so the caller assigns the key and must set it before persisting. The entidade column
 * is shared between the entidade association and the funcionario lookup, and only the entidade
 * field writes it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhConcessaoBeneficio")
@Table(name = "rhconcessaobeneficio")
public class RhConcessaoBeneficioEntity implements EntityDef {

    private static final long serialVersionUID = -8660239898975123369L;
    @Id
    private Long concessaoBeneficioLong;
    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeAiseEntity entidade;
    /**
     * The funcionario is found by the pair entidade and matricula. The entidade half comes from a
     * formula, which Hibernate reads but does not write, so setting funcionario changes only the
     * matricula column. The entidade field must therefore hold the same entidade as the
     * funcionario, or the lookup resolves to a different row or to none.
     */
    @ManyToOne
    @JoinColumnsOrFormulas({
            @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula"))})
    private RhFuncionarioEntity funcionario;
    private Long identificadorBeneficio;
    private Date dataConcessao;
    private Date dataTermino;

    public Long getConcessaoBeneficioLong() {
        return concessaoBeneficioLong;
    }

    public void setConcessaoBeneficioLong(Long concessaoBeneficioLong) {
        this.concessaoBeneficioLong = concessaoBeneficioLong;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public RhFuncionarioEntity getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    public Long getIdentificadorBeneficio() {
        return identificadorBeneficio;
    }

    public void setIdentificadorBeneficio(Long identificadorBeneficio) {
        this.identificadorBeneficio = identificadorBeneficio;
    }

    public Date getDataConcessao() {
        return dataConcessao;
    }

    public void setDataConcessao(Date dataConcessao) {
        this.dataConcessao = dataConcessao;
    }

    public Date getDataTermino() {
        return dataTermino;
    }

    public void setDataTermino(Date dataTermino) {
        this.dataTermino = dataTermino;
    }

}
