/*
 * JPA entity for a row of table TribContratoSocial. It holds registry, notary and board-of-trade
 * data for one numbered alteration, together with capital and quota amounts. Many-to-one links
 * point to a capital-type row and a mercantile-registration-type row. A cascaded one-to-many list
 * holds the person rows that point back through their own key. toContratoSocialVo flattens the
 * entity, its capital type and each person (through that person's own toContratoSocialSocioVo)
 * into a ContratoSocialVo. equals and hashCode work on values over the same fourteen fields and
 * leave out the person list. isNovo reports whether the key's sequence is still unassigned.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.ContratoSocialSocioVo;
import br.com.ralronex.tributacao.domain.vo.ContratoSocialVo;
import br.com.ralronex.tributacao.domain.vo.ContratoSocialVoPk;
import br.com.ralronex.util.date.EloDateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "ContratoSocial")
@Table(name = "TribContratoSocial")
public class ContratoSocialEntity implements EntityDef {

	private static final long serialVersionUID = 6819952662934767678L;

	/**
	 * Composite key; toContratoSocialVo reads its sequencia and walks through
	 * getCadastroMobiliario, so that part must be non-null before the conversion is called.
	 */
	@EmbeddedId
	private ContratoSocialPK id;

	/**
	 * Joined on column tipocapitalsocial; may be null, in which case the value object gets no
	 * capital type.
	 */
	@ManyToOne
	@JoinColumn(name = "tipocapitalsocial", referencedColumnName = "tipocapitalsocial")
	private TipoCapitalSocialEntity tipoCapitalSocial;

	@ManyToOne
	@JoinColumn(name = "tiporegistromercantil", referencedColumnName = "tiporegistromercantil")
	private TipoRegistroMercantilEntity tipoRegistroMercantil;

	/**
	 * The four contrato* fields name their columns explicitly, so renaming a Java field does not
	 * change the mapped column.
	 */
	@Column(name = "CONTRATO_CARTORIOALTERACAO")
	private String contratoCartorioAlteracao;

	@Column(name = "CONTRATO_REGISTROALTERACAO")
	private String contratoRegistroAlteracao;

	@Column(name = "CONTRATO_AVERBACAOALTERACAO")
	private String contratoAverbacaoAlteracao;

	@Column(name = "CONTRATO_DATAALTERACAO")
	@Temporal(TemporalType.DATE)
	private Date contratoDataAlteracao;

	private BigDecimal capitalSocial;

	private BigDecimal valorCotas;

	/**
	 * Column limited to 15 characters; longer values are likely to be rejected when the row is
	 * written.
	 */
	@Column(length = 15, name = "USUARIO")
	private String usuario;

	private Long numeroAlteracao;

	private String numeroJuntaComercial;

	private Date dataRegistroJuntaComercial;

	private String observacaoDescricaoAlteracao;

	/**
	 * The inverse side: the relationship is owned by id.contratoSocial inside each
	 * ContratoSocialPessoaEntity key, so each person must reference this contract itself.
	 * CascadeType.ALL carries persist, merge, remove and refresh from this entity to every person
	 * in the list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "id.contratoSocial")
	private List<ContratoSocialPessoaEntity> pessoas;

	public List<ContratoSocialPessoaEntity> getPessoas() {
		return pessoas;
	}

	public void setPessoas(List<ContratoSocialPessoaEntity> pessoas) {
		this.pessoas = pessoas;
	}

	public ContratoSocialPK getId() {
		return id;
	}

	public void setId(ContratoSocialPK id) {
		this.id = id;
	}

	public TipoCapitalSocialEntity getTipoCapitalSocial() {
		return tipoCapitalSocial;
	}

	public void setTipoCapitalSocial(TipoCapitalSocialEntity tipoCapitalSocial) {
		this.tipoCapitalSocial = tipoCapitalSocial;
	}

	public TipoRegistroMercantilEntity getTipoRegistroMercantil() {
		return tipoRegistroMercantil;
	}

	public void setTipoRegistroMercantil(TipoRegistroMercantilEntity tipoRegistroMercantil) {
		this.tipoRegistroMercantil = tipoRegistroMercantil;
	}

	public String getContratoCartorioAlteracao() {
		return contratoCartorioAlteracao;
	}

	public void setContratoCartorioAlteracao(String contratoCartorioAlteracao) {
		this.contratoCartorioAlteracao = contratoCartorioAlteracao;
	}

	public String getContratoRegistroAlteracao() {
		return contratoRegistroAlteracao;
	}

	public void setContratoRegistroAlteracao(String contratoRegistroAlteracao) {
		this.contratoRegistroAlteracao = contratoRegistroAlteracao;
	}

	public String getContratoAverbacaoAlteracao() {
		return contratoAverbacaoAlteracao;
	}

	public void setContratoAverbacaoAlteracao(String contratoAverbacaoAlteracao) {
		this.contratoAverbacaoAlteracao = contratoAverbacaoAlteracao;
	}

	public Date getContratoDataAlteracao() {
		return contratoDataAlteracao;
	}

	public void setContratoDataAlteracao(Date contratoDataAlteracao) {
		this.contratoDataAlteracao = contratoDataAlteracao;
	}

	public BigDecimal getCapitalSocial() {
		return capitalSocial;
	}

	public void setCapitalSocial(BigDecimal capitalSocial) {
		this.capitalSocial = capitalSocial;
	}

	public BigDecimal getValorCotas() {
		return valorCotas;
	}

	public void setValorCotas(BigDecimal valorCotas) {
		this.valorCotas = valorCotas;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Long getNumeroAlteracao() {
		return numeroAlteracao;
	}

	public void setNumeroAlteracao(Long numeroAlteracao) {
		this.numeroAlteracao = numeroAlteracao;
	}

	public String getNumeroJuntaComercial() {
		return numeroJuntaComercial;
	}

	public void setNumeroJuntaComercial(String numeroJuntaComercial) {
		this.numeroJuntaComercial = numeroJuntaComercial;
	}

	public Date getDataRegistroJuntaComercial() {
		return dataRegistroJuntaComercial;
	}

	public void setDataRegistroJuntaComercial(Date dataRegistroJuntaComercial) {
		this.dataRegistroJuntaComercial = dataRegistroJuntaComercial;
	}

	public String getObservacaoDescricaoAlteracao() {
		return observacaoDescricaoAlteracao;
	}

	public void setObservacaoDescricaoAlteracao(String observacaoDescricaoAlteracao) {
		this.observacaoDescricaoAlteracao = observacaoDescricaoAlteracao;
	}

	/**
	 * Builds a fresh value object on every call, with no shared state. id and
	 * getCadastroMobiliario() are dereferenced without checks, so calling this on an entity
	 * without a key throws NullPointerException. tipoRegistroMercantil, usuario and
	 * contratoRegistroAlteracao are not carried over to the value object.
	 */
	public ContratoSocialVo toContratoSocialVo() {

		final ContratoSocialVo contratoSocialVo = new ContratoSocialVo();

		// The key's sequencia becomes the value object's plain id and is also repeated inside the
		// value-object key below.
		contratoSocialVo.setId(this.getId().getSequencia());
		contratoSocialVo.setAverbacao(this.contratoAverbacaoAlteracao);
		contratoSocialVo.setCapitalSocial(this.capitalSocial);
		contratoSocialVo.setCartorio(this.contratoCartorioAlteracao);

		// Dates are converted through EloDateUtils.parseDate only when present; a null date leaves
		// the value object's field unset rather than passing null through.
		if (this.contratoDataAlteracao != null) {
			contratoSocialVo.setDataAverbacao(EloDateUtils.parseDate(this.contratoDataAlteracao));
		}

		// The value-object key is always attached, but it is only filled when a general register
		// is linked; otherwise its code, type and sequence stay at their defaults.
		final ContratoSocialVoPk contratoSocialVoPk = new ContratoSocialVoPk();

		if (this.getId().getCadastroMobiliario().getCadastroGeral() != null) {
			contratoSocialVoPk.setIdCadastroGeral(this.getId().getCadastroMobiliario().getCadastroGeral().getId().getCodigo());
			contratoSocialVoPk.setTipoCadastro(this.getId().getCadastroMobiliario().getCadastroGeral().getId().getTipo());
			contratoSocialVoPk.setSequencia(this.getId().getSequencia());
		}

		contratoSocialVo.setContratoSocialVoPk(contratoSocialVoPk);
		contratoSocialVo.setNumeroAlteracao(this.numeroAlteracao);
		contratoSocialVo.setValorCotas(this.valorCotas);

		// The nested capital type is converted by its own toTipoCapitalSocialVo.
		if (this.tipoCapitalSocial != null) {
			contratoSocialVo.setTipoCapitalSocial(this.tipoCapitalSocial.toTipoCapitalSocialVo());
		}

		// A null person list leaves socios unset, while an empty list yields an empty socios list.
		// Each person is converted in list order, one to one.
		if (this.pessoas != null) {

			List<ContratoSocialSocioVo> sociosVo = new ArrayList<ContratoSocialSocioVo>();

			for (ContratoSocialPessoaEntity socio : this.pessoas) {
				sociosVo.add(socio.toContratoSocialSocioVo());
			}

			contratoSocialVo.setSocios(sociosVo);
		}

		contratoSocialVo.setObservacao(this.observacaoDescricaoAlteracao);
		
		// Same null-guarded conversion as for the alteration date, going into the value object's
		// opening-date field.
		if (this.dataRegistroJuntaComercial != null) {
			contratoSocialVo.setDataAberturaJuntaComercial(EloDateUtils.parseDate(this.dataRegistroJuntaComercial));
		}
		
		contratoSocialVo.setJuntaComercial(this.numeroJuntaComercial);

		return contratoSocialVo;
	}

	/**
	 * Standard 31-based fold over fourteen fields, with a null field adding 0; int overflow simply
	 * wraps. For example, if only capitalSocial is set with hash h, the result is (31 + h)
	 * multiplied by 31 thirteen more times. The person list is left out, so adding or removing
	 * people does not change the hash; the field set must stay the same as in equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.capitalSocial == null) ? 0 : this.capitalSocial.hashCode());
		result = prime * result + ((this.contratoAverbacaoAlteracao == null) ? 0 : this.contratoAverbacaoAlteracao.hashCode());
		result = prime * result + ((this.contratoCartorioAlteracao == null) ? 0 : this.contratoCartorioAlteracao.hashCode());
		result = prime * result + ((this.contratoDataAlteracao == null) ? 0 : this.contratoDataAlteracao.hashCode());
		result = prime * result + ((this.contratoRegistroAlteracao == null) ? 0 : this.contratoRegistroAlteracao.hashCode());
		result = prime * result + ((this.dataRegistroJuntaComercial == null) ? 0 : this.dataRegistroJuntaComercial.hashCode());
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		result = prime * result + ((this.numeroAlteracao == null) ? 0 : this.numeroAlteracao.hashCode());
		result = prime * result + ((this.numeroJuntaComercial == null) ? 0 : this.numeroJuntaComercial.hashCode());
		result = prime * result + ((this.observacaoDescricaoAlteracao == null) ? 0 : this.observacaoDescricaoAlteracao.hashCode());
		result = prime * result + ((this.tipoCapitalSocial == null) ? 0 : this.tipoCapitalSocial.hashCode());
		result = prime * result + ((this.tipoRegistroMercantil == null) ? 0 : this.tipoRegistroMercantil.hashCode());
		result = prime * result + ((this.usuario == null) ? 0 : this.usuario.hashCode());
		result = prime * result + ((this.valorCotas == null) ? 0 : this.valorCotas.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, then compares the same fourteen fields as hashCode,
	 * one at a time, with two nulls counting as equal. Two contracts that differ only in their
	 * person lists are equal. capitalSocial and valorCotas use BigDecimal.equals, which also
	 * compares scale, so 10.0 and 10.00 are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContratoSocialEntity other = (ContratoSocialEntity) obj;
		if (this.capitalSocial == null) {
			if (other.capitalSocial != null)
				return false;
		} else if (!this.capitalSocial.equals(other.capitalSocial))
			return false;
		if (this.contratoAverbacaoAlteracao == null) {
			if (other.contratoAverbacaoAlteracao != null)
				return false;
		} else if (!this.contratoAverbacaoAlteracao.equals(other.contratoAverbacaoAlteracao))
			return false;
		if (this.contratoCartorioAlteracao == null) {
			if (other.contratoCartorioAlteracao != null)
				return false;
		} else if (!this.contratoCartorioAlteracao.equals(other.contratoCartorioAlteracao))
			return false;
		if (this.contratoDataAlteracao == null) {
			if (other.contratoDataAlteracao != null)
				return false;
		} else if (!this.contratoDataAlteracao.equals(other.contratoDataAlteracao))
			return false;
		if (this.contratoRegistroAlteracao == null) {
			if (other.contratoRegistroAlteracao != null)
				return false;
		} else if (!this.contratoRegistroAlteracao.equals(other.contratoRegistroAlteracao))
			return false;
		if (this.dataRegistroJuntaComercial == null) {
			if (other.dataRegistroJuntaComercial != null)
				return false;
		} else if (!this.dataRegistroJuntaComercial.equals(other.dataRegistroJuntaComercial))
			return false;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		if (this.numeroAlteracao == null) {
			if (other.numeroAlteracao != null)
				return false;
		} else if (!this.numeroAlteracao.equals(other.numeroAlteracao))
			return false;
		if (this.numeroJuntaComercial == null) {
			if (other.numeroJuntaComercial != null)
				return false;
		} else if (!this.numeroJuntaComercial.equals(other.numeroJuntaComercial))
			return false;
		if (this.observacaoDescricaoAlteracao == null) {
			if (other.observacaoDescricaoAlteracao != null)
				return false;
		} else if (!this.observacaoDescricaoAlteracao.equals(other.observacaoDescricaoAlteracao))
			return false;
		if (this.tipoCapitalSocial == null) {
			if (other.tipoCapitalSocial != null)
				return false;
		} else if (!this.tipoCapitalSocial.equals(other.tipoCapitalSocial))
			return false;
		if (this.tipoRegistroMercantil == null) {
			if (other.tipoRegistroMercantil != null)
				return false;
		} else if (!this.tipoRegistroMercantil.equals(other.tipoRegistroMercantil))
			return false;
		if (this.usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!this.usuario.equals(other.usuario))
			return false;
		if (this.valorCotas == null) {
			if (other.valorCotas != null)
				return false;
		} else if (!this.valorCotas.equals(other.valorCotas))
			return false;
		return true;
	}

	/**
	 * True when there is no key or the key's sequencia has not been assigned yet.
	 */
	public boolean isNovo() {
		return getId() == null || getId().getSequencia() == null;
	}

}
