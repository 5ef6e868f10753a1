/*
 * Maps one row of table rhMovimentacaoPessoal to a JPA entity keyed by the embedded
 * RhMovimentacaoPessoalPK, which pairs an employee with a movement number. The movement type is
 * joined through its tipoMovimentacao column. The two child lists and the prior-employment record
 * are inverse sides, so the foreign keys belong to the child entities. equals and hashCode rest
 * only on the key. The two derived getters at the end each read the first element of the
 * movimentacaoOutros list.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.list.EloListUtils;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity(name = "RhMovimentacaoPessoal")
@Table(name = "rhMovimentacaoPessoal")
public class RhMovimentacaoPessoalEntity implements EntityDef
{

	private static final long	serialVersionUID	= -977804911872386479L;

	/**
	 * Composite key read by equals, hashCode and toString. Because the hash changes once the key
	 * is assigned, an instance stored in a hash-based collection before its key is set will not be
	 * found there afterwards.
	 */
	@EmbeddedId
	private RhMovimentacaoPessoalPK id;

	/**
	 * Owning side of the link: this table's tipoMovimentacao column joins to the column of the
	 * same name in the type entity.
	 */
	@ManyToOne
	@JoinColumn(name = "tipoMovimentacao", referencedColumnName = "tipoMovimentacao")
	private RhTipoMovimentacaoEntity tipoMovimentacao;

	private Date			dataMovimentacao;

	private String			descricao;

	private Date			dataCadastro;

	private Date			dataAlteracao;

	@Column(length = 1)
	private String			presenca;

	private Long			idAto;

	private Long			matriculaOrig;

	private Long			movimentacaoOrig;

	private Date			dataGeracaoTc;

	private Long			rotinaColetiva;

	private Long			requisicaoPortalRh;

	@Column(length = 200)
	private String			sinonimo;

	/**
	 * Inverse side: the child's embedded key holds the movimentacaoPessoal reference that owns the
	 * foreign key, so adding to this list alone writes nothing. No ordering is declared, so the
	 * list keeps the order the provider loads it in. That order decides which element
	 * getQuinquenio and getDataAssegurado treat as first.
	 */
	@OneToMany(mappedBy = "id.movimentacaoPessoal")
	private List<RhMovimentacaoOutrosEntity> movimentacaoOutros;
	
	@OneToMany(mappedBy = "id.movimentacaoPessoal")
	private List<RhMovimentacaoAfastamentoEntity> movimentacaoAfastamentos;

	/**
	 * Inverse one-to-one loaded eagerly along with this entity; the foreign key lives in
	 * RhEmpregoAnteriorEntity's movimentacaoPessoal field.
	 */
	@OneToOne(mappedBy = "movimentacaoPessoal", fetch = FetchType.EAGER)
	private RhEmpregoAnteriorEntity	empregoAnterior;

	public RhMovimentacaoPessoalPK getId()
	{
		return id;
	}

	public void setId(RhMovimentacaoPessoalPK id)
	{
		this.id = id;
	}

	public RhTipoMovimentacaoEntity getTipoMovimentacao()
	{
		return tipoMovimentacao;
	}

	public void setTipoMovimentacao(RhTipoMovimentacaoEntity tipoMovimentacao)
	{
		this.tipoMovimentacao = tipoMovimentacao;
	}

	public Date getDataMovimentacao()
	{
		return dataMovimentacao;
	}

	public void setDataMovimentacao(Date dataMovimentacao)
	{
		this.dataMovimentacao = dataMovimentacao;
	}

	public String getDescricao()
	{
		return descricao;
	}

	public void setDescricao(String descricao)
	{
		this.descricao = descricao;
	}

	public Date getDataCadastro()
	{
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro)
	{
		this.dataCadastro = dataCadastro;
	}

	public Date getDataAlteracao()
	{
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao)
	{
		this.dataAlteracao = dataAlteracao;
	}

	public String getPresenca()
	{
		return presenca;
	}

	public void setPresenca(String presenca)
	{
		this.presenca = presenca;
	}

	public Long getIdAto()
	{
		return idAto;
	}

	public void setIdAto(Long idAto)
	{
		this.idAto = idAto;
	}

	public Long getMatriculaOrig()
	{
		return matriculaOrig;
	}

	public void setMatriculaOrig(Long matriculaOrig)
	{
		this.matriculaOrig = matriculaOrig;
	}

	public Long getMovimentacaoOrig()
	{
		return movimentacaoOrig;
	}

	public void setMovimentacaoOrig(Long movimentacaoOrig)
	{
		this.movimentacaoOrig = movimentacaoOrig;
	}

	public Date getDataGeracaoTc()
	{
		return dataGeracaoTc;
	}

	public void setDataGeracaoTc(Date dataGeracaoTc)
	{
		this.dataGeracaoTc = dataGeracaoTc;
	}

	public Long getRotinaColetiva()
	{
		return rotinaColetiva;
	}

	public void setRotinaColetiva(Long rotinaColetiva)
	{
		this.rotinaColetiva = rotinaColetiva;
	}

	public Long getRequisicaoPortalRh()
	{
		return requisicaoPortalRh;
	}

	public void setRequisicaoPortalRh(Long requisicaoPortalRh)
	{
		this.requisicaoPortalRh = requisicaoPortalRh;
	}

	public String getSinonimo()
	{
		return sinonimo;
	}

	public void setSinonimo(String sinonimo)
	{
		this.sinonimo = sinonimo;
	}

	public List<RhMovimentacaoOutrosEntity> getMovimentacaoOutros()
	{
		return movimentacaoOutros;
	}

	public void setMovimentacaoOutros(List<RhMovimentacaoOutrosEntity> movimentacaoOutros)
	{
		this.movimentacaoOutros = movimentacaoOutros;
	}
	
	public RhEmpregoAnteriorEntity getEmpregoAnterior()
	{
		return empregoAnterior;
	}

	public void setEmpregoAnterior(RhEmpregoAnteriorEntity empregoAnterior)
	{
		this.empregoAnterior = empregoAnterior;
	}

	/**
	 * Hash uses only id. With a null id the result is 31 * 1 + 0 = 31, so every instance without a
	 * key gets the same hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, then compares keys only. Two instances whose ids are
	 * both null count as equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhMovimentacaoPessoalEntity other = (RhMovimentacaoPessoalEntity) obj;
		if (id == null)
		{
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Prints the scalar fields and tipoMovimentacao but leaves out the child lists and
	 * empregoAnterior, so printing does not walk those associations.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("RhMovimentacaoPessoalEntity [id=");
		builder.append(id);
		builder.append(", tipoMovimentacao=");
		builder.append(tipoMovimentacao);
		builder.append(", dataMovimentacao=");
		builder.append(dataMovimentacao);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", dataCadastro=");
		builder.append(dataCadastro);
		builder.append(", dataAlteracao=");
		builder.append(dataAlteracao);
		builder.append(", presenca=");
		builder.append(presenca);
		builder.append(", idAto=");
		builder.append(idAto);
		builder.append(", matriculaOrig=");
		builder.append(matriculaOrig);
		builder.append(", movimentacaoOrig=");
		builder.append(movimentacaoOrig);
		builder.append(", dataGeracaoTc=");
		builder.append(dataGeracaoTc);
		builder.append(", rotinaColetiva=");
		builder.append(rotinaColetiva);
		builder.append(", requisicaoPortalRh=");
		builder.append(requisicaoPortalRh);
		builder.append(", sinonimo=");
		builder.append(sinonimo);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Returns situacao from the first movimentacaoOutros element when the helper reports the list
	 * as non-empty, and 0 otherwise. A caller therefore sees the same 0 for an empty list and for
	 * a first element whose situacao is 0.
	 */
	public Long getQuinquenio()
	{
		if(!EloListUtils.safeIsEmpty(movimentacaoOutros))
		{
			return movimentacaoOutros.stream().findFirst().get().getSituacao();
		}
		return 0L;
	}

	/**
	 * Same first-element lookup as getQuinquenio, but returns that element's inicioValidade and
	 * falls back to null rather than to a zero value.
	 */
	public Date getDataAssegurado()
	{
		if(!EloListUtils.safeIsEmpty(movimentacaoOutros))
		{
			return movimentacaoOutros.stream().findFirst().get().getInicioValidade();
		}

		return null;
	}

	public List<RhMovimentacaoAfastamentoEntity> getMovimentacaoAfastamentos()
	{
		return movimentacaoAfastamentos;
	}

	public void setMovimentacaoAfastamentos(List<RhMovimentacaoAfastamentoEntity> movimentacaoAfastamentos)
	{
		this.movimentacaoAfastamentos = movimentacaoAfastamentos;
	}
}
