/*
 * Links a class to a request type within one entidade, recording when the link was created and
 * last changed. Both relations resolve composite keys by pairing the row's entidade column, read
 * as a formula, with their own column. As a result each relation can only resolve to rows of the
 * same entidade. equals and hashCode depend only on the tipoRequisicaoClasse key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhTipoRequisicaoClasse")
@Table(name = "rhtiporequisicaoclasse")
public class RhTipoRequisicaoClasseEntity implements EntityDef{

	private static final long serialVersionUID = 473949562126554312L;

	@Id
	private Long tipoRequisicaoClasse;

	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	/**
	 * entidade comes in as a read-only formula, so only the classe column is written through this
	 * relation; tipoRequisicaoPortalRh below works the same way with its own column.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({
        @JoinColumnOrFormula(formula=@JoinFormula(value="entidade", referencedColumnName = "entidade")),
        @JoinColumnOrFormula(column=@JoinColumn(name="classe", referencedColumnName = "classe"))
    })
	private RhClasseEntity classe;

	@ManyToOne
	@JoinColumnsOrFormulas({
        @JoinColumnOrFormula(formula=@JoinFormula(value="entidade", referencedColumnName = "entidade")),
        @JoinColumnOrFormula(column=@JoinColumn(name="tipoRequisicaoPortalRh", referencedColumnName = "tipoRequisicaoPortalRh"))
    })
	private RhTipoRequisicaoEntity tipoRequisicaoPortalRh;

	private Date dataCadastro;
	private Date dataAlteracao;

	public Long getTipoRequisicaoClasse() {
		return tipoRequisicaoClasse;
	}

	public void setTipoRequisicaoClasse(Long tipoRequisicaoClasse) {
		this.tipoRequisicaoClasse = tipoRequisicaoClasse;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public RhClasseEntity getClasse() {
		return classe;
	}

	public void setClasse(RhClasseEntity classe) {
		this.classe = classe;
	}

	public RhTipoRequisicaoEntity getTipoRequisicaoPortalRh() {
		return tipoRequisicaoPortalRh;
	}

	public void setTipoRequisicaoPortalRh(RhTipoRequisicaoEntity tipoRequisicaoPortalRh) {
		this.tipoRequisicaoPortalRh = tipoRequisicaoPortalRh;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	/**
	 * Hashes the key alone: id 5 gives 31 * 1 + 5 = 36, and a null id gives 31, so every unsaved
	 * instance lands in the same bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((tipoRequisicaoClasse == null) ? 0 : tipoRequisicaoClasse.hashCode());
		return result;
	}

	/**
	 * Two instances with equal non-null keys are equal whatever their relations or dates. Two with
	 * null keys are also equal, so unsaved rows collapse into one inside a set.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhTipoRequisicaoClasseEntity other = (RhTipoRequisicaoClasseEntity) obj;
		if (tipoRequisicaoClasse == null) {
			if (other.tipoRequisicaoClasse != null)
				return false;
		} else if (!tipoRequisicaoClasse.equals(other.tipoRequisicaoClasse))
			return false;
		return true;
	}

}
