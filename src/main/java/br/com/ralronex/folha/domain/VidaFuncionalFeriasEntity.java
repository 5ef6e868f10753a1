/*
 * Maps view v_vidafuncional_ferias, where each row is one vacation movement for a matricula in an
 * entidade. A row holds the acquisition period, the dates actually taken and three day counts.
 * Unlike a key-only identity, equals and hashCode cover all eleven fields, so two instances match
 * only when every column matches, nulls included.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "VidaFuncionalFerias")
@Table(name = "v_vidafuncional_ferias")
public class VidaFuncionalFeriasEntity implements EntityDef {

	private static final long serialVersionUID = -3812909917266035355L;
	
	/**
	 * The key is taken from the view's movimentacao column. Equality still depends on every other
	 * field as well.
	 */
	@Id
	private Long movimentacao;
	private Long entidade;
	private Long matricula;
	private Date aquisitivoInicial;
	private Date aquisitivoFinal;
	private Date inicioGozo;
	private Date fimGozo;
	/**
	 * The taken, entitled and remaining day counts are each read separately. This class does not
	 * derive any of them from the others.
	 */
	private Long diasGozo;
	private Long diasDeDireito;
	private Long diasSaldo;
	private String descricao;
	
	public Long getMovimentacao() {
		return movimentacao;
	}
	
	public void setMovimentacao(Long movimentacao) {
		this.movimentacao = movimentacao;
	}
	
	public Long getEntidade() {
		return entidade;
	}
	
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
	
	public Long getMatricula() {
		return matricula;
	}
	
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
	
	public Date getAquisitivoInicial() {
		return aquisitivoInicial;
	}
	
	public void setAquisitivoInicial(Date aquisitivoInicial) {
		this.aquisitivoInicial = aquisitivoInicial;
	}
	
	public Date getAquisitivoFinal() {
		return aquisitivoFinal;
	}
	
	public void setAquisitivoFinal(Date aquisitivoFinal) {
		this.aquisitivoFinal = aquisitivoFinal;
	}
	
	public Date getInicioGozo() {
		return inicioGozo;
	}
	
	public void setInicioGozo(Date inicioGozo) {
		this.inicioGozo = inicioGozo;
	}
	
	public Date getFimGozo() {
		return fimGozo;
	}
	
	public void setFimGozo(Date fimGozo) {
		this.fimGozo = fimGozo;
	}
	
	public Long getDiasGozo() {
		return diasGozo;
	}
	
	public void setDiasGozo(Long diasGozo) {
		this.diasGozo = diasGozo;
	}
	
	public Long getDiasDeDireito() {
		return diasDeDireito;
	}
	
	public void setDiasDeDireito(Long diasDeDireito) {
		this.diasDeDireito = diasDeDireito;
	}
	
	public Long getDiasSaldo() {
		return diasSaldo;
	}
	
	public void setDiasSaldo(Long diasSaldo) {
		this.diasSaldo = diasSaldo;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Folds in the eleven fields in alphabetical order, with null adding 0. Starting from 1, a
	 * null aquisitivoFinal gives 31 and a null aquisitivoInicial then gives 961. int overflow
	 * wraps silently, which is allowed for a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((aquisitivoFinal == null) ? 0 : aquisitivoFinal.hashCode());
		result = prime * result + ((aquisitivoInicial == null) ? 0 : aquisitivoInicial.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((diasDeDireito == null) ? 0 : diasDeDireito.hashCode());
		result = prime * result + ((diasGozo == null) ? 0 : diasGozo.hashCode());
		result = prime * result + ((diasSaldo == null) ? 0 : diasSaldo.hashCode());
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((fimGozo == null) ? 0 : fimGozo.hashCode());
		result = prime * result + ((inicioGozo == null) ? 0 : inicioGozo.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		result = prime * result + ((movimentacao == null) ? 0 : movimentacao.hashCode());
		return result;
	}

	/**
	 * Compares the same eleven fields that hashCode uses, which keeps the two methods consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of any subclass, such as a runtime
		// proxy, never equals an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		VidaFuncionalFeriasEntity other = (VidaFuncionalFeriasEntity) obj;
		// Each field is checked the same way: both null counts as equal, and one null against a
		// non-null value returns false at once.
		if (aquisitivoFinal == null) {
			if (other.aquisitivoFinal != null)
				return false;
		} else if (!aquisitivoFinal.equals(other.aquisitivoFinal))
			return false;
		if (aquisitivoInicial == null) {
			if (other.aquisitivoInicial != null)
				return false;
		} else if (!aquisitivoInicial.equals(other.aquisitivoInicial))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (diasDeDireito == null) {
			if (other.diasDeDireito != null)
				return false;
		} else if (!diasDeDireito.equals(other.diasDeDireito))
			return false;
		if (diasGozo == null) {
			if (other.diasGozo != null)
				return false;
		} else if (!diasGozo.equals(other.diasGozo))
			return false;
		if (diasSaldo == null) {
			if (other.diasSaldo != null)
				return false;
		} else if (!diasSaldo.equals(other.diasSaldo))
			return false;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (fimGozo == null) {
			if (other.fimGozo != null)
				return false;
		} else if (!fimGozo.equals(other.fimGozo))
			return false;
		if (inicioGozo == null) {
			if (other.inicioGozo != null)
				return false;
		} else if (!inicioGozo.equals(other.inicioGozo))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		if (movimentacao == null) {
			if (other.movimentacao != null)
				return false;
		} else if (!movimentacao.equals(other.movimentacao))
			return false;
		return true;
	}

	/**
	 * Lists the fields in declaration order, not in the alphabetical order that hashCode uses.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VidaFuncionalFeriasEntity [movimentacao=");
		builder.append(movimentacao);
		builder.append(", entidade=");
		builder.append(entidade);
		builder.append(", matricula=");
		builder.append(matricula);
		builder.append(", aquisitivoInicial=");
		builder.append(aquisitivoInicial);
		builder.append(", aquisitivoFinal=");
		builder.append(aquisitivoFinal);
		builder.append(", inicioGozo=");
		builder.append(inicioGozo);
		builder.append(", fimGozo=");
		builder.append(fimGozo);
		builder.append(", diasGozo=");
		builder.append(diasGozo);
		builder.append(", diasDeDireito=");
		builder.append(diasDeDireito);
		builder.append(", diasSaldo=");
		builder.append(diasSaldo);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append("]");
		return builder.toString();
	}
	
}
