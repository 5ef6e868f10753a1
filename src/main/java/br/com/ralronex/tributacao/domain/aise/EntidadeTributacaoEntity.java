/*
 * JPA entity for the table tribentidadetributacao, identified by the composite key
 * EntidadeTributacaoPK, which supplies the related entity and the tax year. It stores two real
 * associations to ModeloEntity, a set of numeric model codes and sizes kept as plain Long values,
 * and several string base-calculation columns. equals and hashCode both cover every persisted
 * field, including the key. toEntidadeVo and the two id getters reach into the key, so they need a
 * populated id with loaded associations. toEntidadeVo walks key → entity → neighbourhood → city to
 * build an EntidadeVo.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.vo.EntidadeVo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The entity name, not the class name, is what JPQL queries must use. Ignoring
 * hibernateLazyInitializer and handler keeps Jackson from serializing the internals of a Hibernate
 * lazy proxy when an uninitialized instance is written as JSON.
 */
@Entity(name = "EntidadeTributacao")
@Table(name = "tribentidadetributacao")
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
public class EntidadeTributacaoEntity implements EntityDef {

	private static final long	serialVersionUID	= 1L;

	// Composite primary key. getIdEntidade, getExercicio and toEntidadeVo all dereference it
	// without a null check, so they throw NullPointerException until setId has been called.
	@EmbeddedId
	private EntidadeTributacaoPK id;

	// Joined through the local column modelobci to the column modelo of the ModeloEntity table.
	// modeloBce below points at the same target column through its own foreign key, so the two can
	// reference different or identical rows.
	@ManyToOne
	@JoinColumn(name = "modelobci", referencedColumnName = "modelo")
	private ModeloEntity		modeloBci;

	@ManyToOne
	@JoinColumn(name = "modelobce", referencedColumnName = "modelo")
	private ModeloEntity		modeloBce;

	// Unlike modeloBci and modeloBce, this and the following model and parameter fields hold bare
	// Long codes with no mapped association. Callers must resolve them to rows themselves. With no
	// @Column, the column name comes from the field name under the active naming strategy.
	private Long				modeloCnae;

	private Long				modelobollogr;

	private Long				modeloRural;

	private Long				modeloAvulso;

	private Long				modeloCondominio;

	private Long				modeloConstCivil;

	private Long				modeloSetor;

	private Long				tamanhoDistrito;

	private Long				tamanhoSetor;

	private Long				tamanhoTrecho;

	private Long				tamanhoQuadra;

	private Long				tamanhoLote;

	private Long				tamanhoUnidade;

	// An explicit name is needed because the column contains an underscore that the field name
	// does not, so a default mapping would not find it.
	@Column(name = "BASECALCULO_VVT")
	private String				baseCalculoVVT;

	@Column(name = "BASECALCULO_VVE")
	private String				baseCalculoVVE;

	@Column(name = "BASECALCULO_VITBI")
	private String				baseCalculoVITBI;

	private Long				parametroItbi;

	private Long				paramReparcelamento;

	private Long				modeloVistoria;

	@Column(name = "BASECALCULO_VVT_ITBI")
	private String				baseCalculoVvtItbi;

	@Column(name = "BASECALCULO_VVE_ITBI")
	private String				baseCalculoVveItbi;

	// Declared length 1, so schema generation creates a one-character column. Longer values will
	// not fit when the row is written.
	@Column(name = "ABERTO", length = 1)
	private String				aberto;

	// Returns the live key object, so changing it after the entity is managed changes the entity's
	// identity.
	public EntidadeTributacaoPK getId() {
		return id;
	}

	public void setId(EntidadeTributacaoPK id) {
		this.id = id;
	}

	public ModeloEntity getModeloBci() {
		return modeloBci;
	}

	public void setModeloBci(ModeloEntity modeloBci) {
		this.modeloBci = modeloBci;
	}

	public ModeloEntity getModeloBce() {
		return modeloBce;
	}

	public void setModeloBce(ModeloEntity modeloBce) {
		this.modeloBce = modeloBce;
	}

	public Long getModeloCnae() {
		return modeloCnae;
	}

	public void setModeloCnae(Long modeloCnae) {
		this.modeloCnae = modeloCnae;
	}

	public Long getModelobollogr() {
		return modelobollogr;
	}

	public void setModelobollogr(Long modelobollogr) {
		this.modelobollogr = modelobollogr;
	}

	public Long getModeloRural() {
		return modeloRural;
	}

	public void setModeloRural(Long modeloRural) {
		this.modeloRural = modeloRural;
	}

	public Long getModeloAvulso() {
		return modeloAvulso;
	}

	public void setModeloAvulso(Long modeloAvulso) {
		this.modeloAvulso = modeloAvulso;
	}

	public Long getModeloCondominio() {
		return modeloCondominio;
	}

	public void setModeloCondominio(Long modeloCondominio) {
		this.modeloCondominio = modeloCondominio;
	}

	public Long getModeloConstCivil() {
		return modeloConstCivil;
	}

	public void setModeloConstCivil(Long modeloConstCivil) {
		this.modeloConstCivil = modeloConstCivil;
	}

	public Long getModeloSetor() {
		return modeloSetor;
	}

	public void setModeloSetor(Long modeloSetor) {
		this.modeloSetor = modeloSetor;
	}

	public Long getTamanhoDistrito() {
		return tamanhoDistrito;
	}

	public void setTamanhoDistrito(Long tamanhoDistrito) {
		this.tamanhoDistrito = tamanhoDistrito;
	}

	public Long getTamanhoSetor() {
		return tamanhoSetor;
	}

	public void setTamanhoSetor(Long tamanhoSetor) {
		this.tamanhoSetor = tamanhoSetor;
	}

	public Long getTamanhoTrecho() {
		return tamanhoTrecho;
	}

	public void setTamanhoTrecho(Long tamanhoTrecho) {
		this.tamanhoTrecho = tamanhoTrecho;
	}

	public Long getTamanhoQuadra() {
		return tamanhoQuadra;
	}

	public void setTamanhoQuadra(Long tamanhoQuadra) {
		this.tamanhoQuadra = tamanhoQuadra;
	}

	public Long getTamanhoLote() {
		return tamanhoLote;
	}

	public void setTamanhoLote(Long tamanhoLote) {
		this.tamanhoLote = tamanhoLote;
	}

	public Long getTamanhoUnidade() {
		return tamanhoUnidade;
	}

	public void setTamanhoUnidade(Long tamanhoUnidade) {
		this.tamanhoUnidade = tamanhoUnidade;
	}

	public String getBaseCalculoVVT() {
		return baseCalculoVVT;
	}

	public void setBaseCalculoVVT(String baseCalculoVVT) {
		this.baseCalculoVVT = baseCalculoVVT;
	}

	public String getBaseCalculoVVE() {
		return baseCalculoVVE;
	}

	public void setBaseCalculoVVE(String baseCalculoVVE) {
		this.baseCalculoVVE = baseCalculoVVE;
	}

	public String getBaseCalculoVITBI() {
		return baseCalculoVITBI;
	}

	public void setBaseCalculoVITBI(String baseCalculoVITBI) {
		this.baseCalculoVITBI = baseCalculoVITBI;
	}

	public Long getParametroItbi() {
		return parametroItbi;
	}

	public void setParametroItbi(Long parametroItbi) {
		this.parametroItbi = parametroItbi;
	}

	public Long getParamReparcelamento() {
		return paramReparcelamento;
	}

	public void setParamReparcelamento(Long paramReparcelamento) {
		this.paramReparcelamento = paramReparcelamento;
	}

	public Long getModeloVistoria() {
		return modeloVistoria;
	}

	public void setModeloVistoria(Long modeloVistoria) {
		this.modeloVistoria = modeloVistoria;
	}

	public String getBaseCalculoVvtItbi() {
		return baseCalculoVvtItbi;
	}

	public void setBaseCalculoVvtItbi(String baseCalculoVvtItbi) {
		this.baseCalculoVvtItbi = baseCalculoVvtItbi;
	}

	public String getBaseCalculoVveItbi() {
		return baseCalculoVveItbi;
	}

	public void setBaseCalculoVveItbi(String baseCalculoVveItbi) {
		this.baseCalculoVveItbi = baseCalculoVveItbi;
	}

	public String getAberto() {
		return aberto;
	}

	public void setAberto(String aberto) {
		this.aberto = aberto;
	}

	// Folds all 25 persisted fields into one int, in the same field order equals checks them.
	// Because every attribute contributes, changing any field through a setter changes the hash.
	// The entity must therefore not be modified while it sits in a HashSet or is used as a HashMap
	// key.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step computes result = 31 * result + fieldHash, with null contributing 0. For
		// example, aberto = "A" (hashCode 65) gives 31 * 1 + 65 = 96 after this line. Later steps
		// may overflow int, which simply wraps.
		result = prime * result + (aberto == null ? 0 : aberto.hashCode());
		result = prime * result + (baseCalculoVITBI == null ? 0 : baseCalculoVITBI.hashCode());
		result = prime * result + (baseCalculoVVE == null ? 0 : baseCalculoVVE.hashCode());
		result = prime * result + (baseCalculoVVT == null ? 0 : baseCalculoVVT.hashCode());
		result = prime * result + (baseCalculoVveItbi == null ? 0 : baseCalculoVveItbi.hashCode());
		result = prime * result + (baseCalculoVvtItbi == null ? 0 : baseCalculoVvtItbi.hashCode());
		result = prime * result + (id == null ? 0 : id.hashCode());
		result = prime * result + (modeloAvulso == null ? 0 : modeloAvulso.hashCode());
		// Uses ModeloEntity.hashCode, so the result also depends on how that class hashes.
		result = prime * result + (modeloBce == null ? 0 : modeloBce.hashCode());
		result = prime * result + (modeloBci == null ? 0 : modeloBci.hashCode());
		result = prime * result + (modeloCnae == null ? 0 : modeloCnae.hashCode());
		result = prime * result + (modeloCondominio == null ? 0 : modeloCondominio.hashCode());
		result = prime * result + (modeloConstCivil == null ? 0 : modeloConstCivil.hashCode());
		result = prime * result + (modeloRural == null ? 0 : modeloRural.hashCode());
		result = prime * result + (modeloSetor == null ? 0 : modeloSetor.hashCode());
		result = prime * result + (modeloVistoria == null ? 0 : modeloVistoria.hashCode());
		result = prime * result + (modelobollogr == null ? 0 : modelobollogr.hashCode());
		result = prime * result + (parametroItbi == null ? 0 : parametroItbi.hashCode());
		result = prime * result + (paramReparcelamento == null ? 0 : paramReparcelamento.hashCode());
		result = prime * result + (tamanhoDistrito == null ? 0 : tamanhoDistrito.hashCode());
		result = prime * result + (tamanhoLote == null ? 0 : tamanhoLote.hashCode());
		result = prime * result + (tamanhoQuadra == null ? 0 : tamanhoQuadra.hashCode());
		result = prime * result + (tamanhoSetor == null ? 0 : tamanhoSetor.hashCode());
		result = prime * result + (tamanhoTrecho == null ? 0 : tamanhoTrecho.hashCode());
		result = prime * result + (tamanhoUnidade == null ? 0 : tamanhoUnidade.hashCode());
		return result;
	}

	// Value equality over every persisted field, not just the key. Two objects for the same
	// database row are unequal if any attribute differs.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The runtime classes must match exactly, so an instance of any subclass never equals an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		EntidadeTributacaoEntity other = (EntidadeTributacaoEntity) obj;
		// The same null-safe pattern repeats for each field: both null counts as equal, one null
		// or unequal values returns false immediately, and only a pass through all fields reaches
		// true.
		if (aberto == null) {
			if (other.aberto != null)
				return false;
		} else if (!aberto.equals(other.aberto))
			return false;
		if (baseCalculoVITBI == null) {
			if (other.baseCalculoVITBI != null)
				return false;
		} else if (!baseCalculoVITBI.equals(other.baseCalculoVITBI))
			return false;
		if (baseCalculoVVE == null) {
			if (other.baseCalculoVVE != null)
				return false;
		} else if (!baseCalculoVVE.equals(other.baseCalculoVVE))
			return false;
		if (baseCalculoVVT == null) {
			if (other.baseCalculoVVT != null)
				return false;
		} else if (!baseCalculoVVT.equals(other.baseCalculoVVT))
			return false;
		if (baseCalculoVveItbi == null) {
			if (other.baseCalculoVveItbi != null)
				return false;
		} else if (!baseCalculoVveItbi.equals(other.baseCalculoVveItbi))
			return false;
		if (baseCalculoVvtItbi == null) {
			if (other.baseCalculoVvtItbi != null)
				return false;
		} else if (!baseCalculoVvtItbi.equals(other.baseCalculoVvtItbi))
			return false;
		// Key comparison delegates to EntidadeTributacaoPK.equals.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (modeloAvulso == null) {
			if (other.modeloAvulso != null)
				return false;
		} else if (!modeloAvulso.equals(other.modeloAvulso))
			return false;
		// Association fields compare via ModeloEntity.equals.
		if (modeloBce == null) {
			if (other.modeloBce != null)
				return false;
		} else if (!modeloBce.equals(other.modeloBce))
			return false;
		if (modeloBci == null) {
			if (other.modeloBci != null)
				return false;
		} else if (!modeloBci.equals(other.modeloBci))
			return false;
		if (modeloCnae == null) {
			if (other.modeloCnae != null)
				return false;
		} else if (!modeloCnae.equals(other.modeloCnae))
			return false;
		if (modeloCondominio == null) {
			if (other.modeloCondominio != null)
				return false;
		} else if (!modeloCondominio.equals(other.modeloCondominio))
			return false;
		if (modeloConstCivil == null) {
			if (other.modeloConstCivil != null)
				return false;
		} else if (!modeloConstCivil.equals(other.modeloConstCivil))
			return false;
		if (modeloRural == null) {
			if (other.modeloRural != null)
				return false;
		} else if (!modeloRural.equals(other.modeloRural))
			return false;
		if (modeloSetor == null) {
			if (other.modeloSetor != null)
				return false;
		} else if (!modeloSetor.equals(other.modeloSetor))
			return false;
		if (modeloVistoria == null) {
			if (other.modeloVistoria != null)
				return false;
		} else if (!modeloVistoria.equals(other.modeloVistoria))
			return false;
		if (modelobollogr == null) {
			if (other.modelobollogr != null)
				return false;
		} else if (!modelobollogr.equals(other.modelobollogr))
			return false;
		if (parametroItbi == null) {
			if (other.parametroItbi != null)
				return false;
		} else if (!parametroItbi.equals(other.parametroItbi))
			return false;
		if (paramReparcelamento == null) {
			if (other.paramReparcelamento != null)
				return false;
		} else if (!paramReparcelamento.equals(other.paramReparcelamento))
			return false;
		if (tamanhoDistrito == null) {
			if (other.tamanhoDistrito != null)
				return false;
		} else if (!tamanhoDistrito.equals(other.tamanhoDistrito))
			return false;
		if (tamanhoLote == null) {
			if (other.tamanhoLote != null)
				return false;
		} else if (!tamanhoLote.equals(other.tamanhoLote))
			return false;
		if (tamanhoQuadra == null) {
			if (other.tamanhoQuadra != null)
				return false;
		} else if (!tamanhoQuadra.equals(other.tamanhoQuadra))
			return false;
		if (tamanhoSetor == null) {
			if (other.tamanhoSetor != null)
				return false;
		} else if (!tamanhoSetor.equals(other.tamanhoSetor))
			return false;
		if (tamanhoTrecho == null) {
			if (other.tamanhoTrecho != null)
				return false;
		} else if (!tamanhoTrecho.equals(other.tamanhoTrecho))
			return false;
		if (tamanhoUnidade == null) {
			if (other.tamanhoUnidade != null)
				return false;
		} else if (!tamanhoUnidade.equals(other.tamanhoUnidade))
			return false;
		return true;
	}

	// Builds the presentation object by following id → entidade → bairro → bairro key → cidade.
	// Any null link along that chain, or a null logradouro or unidadeFederacao, raises
	// NullPointerException. This method does not read any of this entity's own non-key fields.
	public EntidadeVo toEntidadeVo() {
		EntidadeVo entidadeVo = new EntidadeVo();
		EntidadeAiseEntity entidade = this.id.getEntidade();
		BairroEntity bairro = entidade.getBairro();
		CidadeEntity cidade = bairro.getId().getCidade();

		entidadeVo.setBrasao(entidade.getBrasao());
		entidadeVo.setCep(entidade.getCep());
		entidadeVo.setCNPJ(entidade.getCnpj());
		entidadeVo.setDescricaoBairro(bairro.getDescricao());
		entidadeVo.setDescricaoCidade(cidade.getDescricao());
		entidadeVo.setDescricaoLogradouro(entidade.getLogradouro().getDescricao());
		// The home page is always set to an empty string rather than read from any entity.
		entidadeVo.setHomePage("");
		entidadeVo.setId(entidade.getId());
		entidadeVo.setNumero(entidade.getNumero());
		// The entity's nome becomes the prefeitura field of the value object.
		entidadeVo.setPrefeitura(entidade.getNome());
		// The state code is taken from the composite key of the city's unidadeFederacao, not from
		// a plain attribute.
		entidadeVo.setUnidadeFederacao(cidade.getUnidadeFederacao().getId().getUnidadeFederacao());
		// Nests a full city value object built by CidadeEntity.toCidadeVo alongside the flat city
		// description set above.
		entidadeVo.setCidade(cidade.toCidadeVo());

		return entidadeVo;
	}
	
	   // Shortcut to the related entity's id held inside the composite key. It requires both id
	   // and its entidade to be non-null.
	   public Long getIdEntidade() {
           return this.id.getEntidade().getId();
	   }
	   
	   // Shortcut to the tax year stored in the key's exercicioTributacao. It requires id and that
	   // association to be set.
	   public Long getExercicio() {
	       return this.id.getExercicioTributacao().getExercicio();
       }

}
