/*
 * JPA entity for one property registration row in TribCadastroImobiliario, identified by the
 * embedded CadastroGeralAisePK. It holds lot and unit measurements, registry book data,
 * inscription parts and coordinates, plus links to condominium, general registration, axis, zoning
 * and three one-to-many frontage and segment lists. Two many-to-one links (condominio and
 * cadastroGeral) are read-only mappings over columns this entity never writes through them, while
 * eixo and zoneamento are written through their join columns. Frontage lookup goes through
 * getTestadaPrincipal, which getTestadaPrincipalOuPrimeira builds on. Equality and hashing use
 * only the id, so two rows are the same entity exactly when their keys match.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.syslog.annotation.EnableSyslog;
import br.com.ralronex.util.list.EloListUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The JPA entity name "CadastroImobiliario", not the class name, is what JPQL queries must use to
 * refer to this type, while the physical table is TribCadastroImobiliario.
 */
@Entity(name = "CadastroImobiliario")
@Table(name = "TribCadastroImobiliario")
@EnableSyslog
public class CadastroImobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = -1817360712691807969L;
	
	/**
	 * Composite key, and the only field equals and hashCode look at, so it must be set before
	 * instances go into hash-based collections if they are to be told apart.
	 */
	@EmbeddedId
	private CadastroGeralAisePK id;
	
	private BigDecimal anoAliquotaProgressiva;
	
	private BigDecimal areaComum;
	
	private BigDecimal areaLote;
	
	private BigDecimal areaPrivativa;
	
	private BigDecimal areaTotalConstruida;
	
	private BigDecimal areaUnidadeConstruida;
	
	private BigDecimal areaUtilLote;
	
	private String cartorio;
	
	private String caucionado;
	
	private String complementoLote;

	/**
	 * Joined over three columns (sector, district, condominium); with insertable and updatable
	 * false, JPA reads the link but never writes these columns from it, so setCondominio changes
	 * only the in-memory object and the stored link is whatever those columns already hold.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name="setor_inscricaocadastral", referencedColumnName = "setor", insertable=false, updatable=false),		
		@JoinColumn(name="distrito_inscricaocadastral", referencedColumnName = "distrito", insertable=false, updatable=false),
		@JoinColumn(name="condominio", referencedColumnName = "condominio", insertable=false, updatable=false)
	})
	private CondominioEntity condominio;
	
	private Timestamp dataMatricula;

	@Column(name="distrito_descr")
	private String distritoDescr;
	
	private String faceQuadra;
	
	private String folha;

	private  BigDecimal imobiliaria; 
	
	private String imovelProprio;
	
	private String inscricaoCadastral;
	
	private String inscricaoCadastralAnterior;
	
	private String latitude;
	
	private String limitaCercaMuro;
	
	private String livro;
	
	private String longitude;
	
	@Column(name="lote_descr")
	private String loteDescr;
	
	@Column(name="lote_inscricaocadastral")
	private String loteInscricaoCadastral;
	
	private BigDecimal loteamento;
	
	private String matricula;
	
	private BigDecimal notificacaoAliquotaProgressiva;
	
	private BigDecimal profundidadeMedia;
	
	@Column(name="quadra_descr")
	private String quadraDescr;
	
	@Column(name="quadra_inscricaocadastral")
	private String quadraInscricaoCadastral;
	
	@Column(name="setor_descr")
	private String setorDescr;
	
	private String tipoImovel;
	
	@Column(name="trecho_descr")
	private String trechoDescr;
	
	/**
	 * Unlike the other *_inscricaocadastral parts, which are String, this part is numeric, so
	 * callers building the full inscription must format it themselves.
	 */
	@Column(name="trecho_inscricaocadastral")
	private BigDecimal trechoInscricaoCadastral;
	
	@Column(name="unidade_descr")
	private String unidadeDescr;
	
	@Column(name="unidade_inscricaocadastral")
	private String unidadeInscricaoCadastral;
	
	/**
	 * Degree, minute and second parts kept apart from the String latitude and longitude fields;
	 * nothing in this class converts between the two forms or keeps them in step.
	 */
	private Double grauSul;
	private Double minutoSul;
	private Double segundoSul;

	private Double grauOeste;
	private Double minutoOeste;
	private Double segundoOeste;
	
	/**
	 * Read-only link on cadastrogeral and tipocadastro: JPA loads the general registration but
	 * never writes these two columns through this association, so setCadastroGeral does not change
	 * what is stored.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name="cadastrogeral", referencedColumnName="cadastrogeral", insertable = false, updatable = false),
		@JoinColumn(name="tipocadastro", referencedColumnName="tipocadastro", insertable = false, updatable = false)
	})
	private CadastroGeralAiseEntity cadastroGeral;
	
	
	/**
	 * Inverse side of the relation: the owning side is the cadastroImobiliario field inside each
	 * frontage's embedded key, so adding to or removing from this list does not by itself change
	 * the stored rows.
	 */
	@OneToMany(mappedBy = "id.cadastroImobiliario")
	private List<CadastroImobiliarioTestadaEntity> testadas;
	
	/**
	 * Inverse side as with testadas; the segments' own key decides which rows belong here.
	 */
	@OneToMany(mappedBy = "id.cadastroImobiliario")
	private List<CadastroImobiliarioSegmentoEntity> segmentos;
	
	/**
	 * Unlike condominio and cadastroGeral, this join column is writable, so setEixo changes the
	 * stored idEixo on flush.
	 */
	@ManyToOne
	@JoinColumn(name="idEixo", referencedColumnName="idEixo")
	private EixoEntity eixo;
	
	/**
	 * Writable join like eixo; setZoneamento changes the stored idzoneamento on flush.
	 */
	@ManyToOne
	@JoinColumn(name="idzoneamento", referencedColumnName="idzoneamento")
	private ZoneamentoEntity zoneamento;
	
	/**
	 * Another inverse list, owned by the key of each generic frontage.
	 */
	@OneToMany(mappedBy = "id.cadastroImobiliario")
	private List<CadastroImobiliarioTestadaGenericaEntity> testadasGenericas;
	
	public EixoEntity getEixo() {
		return eixo;
	}

	public void setEixo(EixoEntity eixo) {
		this.eixo = eixo;
	}

	public ZoneamentoEntity getZoneamento() {
		return zoneamento;
	}

	public void setZoneamento(ZoneamentoEntity zoneamento) {
		this.zoneamento = zoneamento;
	}
	
	public List<CadastroImobiliarioSegmentoEntity> getSegmentos() {
		return segmentos;
	}

	public void setSegmentos(List<CadastroImobiliarioSegmentoEntity> segmentos) {
		this.segmentos = segmentos;
	}
	
	public CadastroGeralAisePK getId() {
		return id;
	}

	public void setId(CadastroGeralAisePK id) {
		this.id = id;
	}

	public BigDecimal getAnoAliquotaProgressiva() {
		return anoAliquotaProgressiva;
	}

	public void setAnoAliquotaProgressiva(BigDecimal anoAliquotaProgressiva) {
		this.anoAliquotaProgressiva = anoAliquotaProgressiva;
	}

	public BigDecimal getAreaComum() {
		return areaComum;
	}

	public void setAreaComum(BigDecimal areaComum) {
		this.areaComum = areaComum;
	}

	public BigDecimal getAreaLote() {
		return areaLote;
	}

	public void setAreaLote(BigDecimal areaLote) {
		this.areaLote = areaLote;
	}

	public BigDecimal getAreaPrivativa() {
		return areaPrivativa;
	}

	public void setAreaPrivativa(BigDecimal areaPrivativa) {
		this.areaPrivativa = areaPrivativa;
	}

	public BigDecimal getAreaTotalConstruida() {
		return areaTotalConstruida;
	}

	public void setAreaTotalConstruida(BigDecimal areaTotalConstruida) {
		this.areaTotalConstruida = areaTotalConstruida;
	}

	public BigDecimal getAreaUnidadeConstruida() {
		return areaUnidadeConstruida;
	}

	public void setAreaUnidadeConstruida(BigDecimal areaUnidadeConstruida) {
		this.areaUnidadeConstruida = areaUnidadeConstruida;
	}

	public BigDecimal getAreaUtilLote() {
		return areaUtilLote;
	}

	public void setAreaUtilLote(BigDecimal areaUtilLote) {
		this.areaUtilLote = areaUtilLote;
	}

	public String getCartorio() {
		return cartorio;
	}

	public void setCartorio(String cartorio) {
		this.cartorio = cartorio;
	}

	public String getCaucionado() {
		return caucionado;
	}

	public void setCaucionado(String caucionado) {
		this.caucionado = caucionado;
	}

	public String getComplementoLote() {
		return complementoLote;
	}

	public void setComplementoLote(String complementoLote) {
		this.complementoLote = complementoLote;
	}

	public CondominioEntity getCondominio() {
		return condominio;
	}

	public void setCondominio(CondominioEntity condominio) {
		this.condominio = condominio;
	}

	public Timestamp getDataMatricula() {
		return dataMatricula;
	}

	public void setDataMatricula(Timestamp dataMatricula) {
		this.dataMatricula = dataMatricula;
	}

	public String getDistritoDescr() {
		return distritoDescr;
	}

	public void setDistritoDescr(String distritoDescr) {
		this.distritoDescr = distritoDescr;
	}

	public String getFaceQuadra() {
		return faceQuadra;
	}

	public void setFaceQuadra(String faceQuadra) {
		this.faceQuadra = faceQuadra;
	}

	public String getFolha() {
		return folha;
	}

	public void setFolha(String folha) {
		this.folha = folha;
	}

	public BigDecimal getImobiliaria() {
		return imobiliaria;
	}

	public void setImobiliaria(BigDecimal imobiliaria) {
		this.imobiliaria = imobiliaria;
	}

	public String getImovelProprio() {
		return imovelProprio;
	}

	public void setImovelProprio(String imovelProprio) {
		this.imovelProprio = imovelProprio;
	}

	public String getInscricaoCadastral() {
		return inscricaoCadastral;
	}

	public void setInscricaoCadastral(String inscricaoCadastral) {
		this.inscricaoCadastral = inscricaoCadastral;
	}

	public String getInscricaoCadastralAnterior() {
		return inscricaoCadastralAnterior;
	}

	public void setInscricaoCadastralAnterior(String inscricaoCadastralAnterior) {
		this.inscricaoCadastralAnterior = inscricaoCadastralAnterior;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLimitaCercaMuro() {
		return limitaCercaMuro;
	}

	public void setLimitaCercaMuro(String limitaCercaMuro) {
		this.limitaCercaMuro = limitaCercaMuro;
	}

	public String getLivro() {
		return livro;
	}

	public void setLivro(String livro) {
		this.livro = livro;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLoteDescr() {
		return loteDescr;
	}

	public void setLoteDescr(String loteDescr) {
		this.loteDescr = loteDescr;
	}

	public String getLoteInscricaoCadastral() {
		return loteInscricaoCadastral;
	}

	public void setLoteInscricaoCadastral(String loteInscricaoCadastral) {
		this.loteInscricaoCadastral = loteInscricaoCadastral;
	}

	public BigDecimal getLoteamento() {
		return loteamento;
	}

	public void setLoteamento(BigDecimal loteamento) {
		this.loteamento = loteamento;
	}

	public String getMatricula() {
		return matricula;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public BigDecimal getNotificacaoAliquotaProgressiva() {
		return notificacaoAliquotaProgressiva;
	}

	public void setNotificacaoAliquotaProgressiva(BigDecimal notificacaoAliquotaProgressiva) {
		this.notificacaoAliquotaProgressiva = notificacaoAliquotaProgressiva;
	}

	public BigDecimal getProfundidadeMedia() {
		return profundidadeMedia;
	}

	public void setProfundidadeMedia(BigDecimal profundidadeMedia) {
		this.profundidadeMedia = profundidadeMedia;
	}

	public String getQuadraDescr() {
		return quadraDescr;
	}

	public void setQuadraDescr(String quadraDescr) {
		this.quadraDescr = quadraDescr;
	}

	public String getQuadraInscricaoCadastral() {
		return quadraInscricaoCadastral;
	}

	public void setQuadraInscricaoCadastral(String quadraInscricaoCadastral) {
		this.quadraInscricaoCadastral = quadraInscricaoCadastral;
	}

	public String getSetorDescr() {
		return setorDescr;
	}

	public void setSetorDescr(String setorDescr) {
		this.setorDescr = setorDescr;
	}

	public String getTipoImovel() {
		return tipoImovel;
	}

	public void setTipoImovel(String tipoImovel) {
		this.tipoImovel = tipoImovel;
	}

	public String getTrechoDescr() {
		return trechoDescr;
	}

	public void setTrechoDescr(String trechoDescr) {
		this.trechoDescr = trechoDescr;
	}

	public BigDecimal getTrechoInscricaoCadastral() {
		return trechoInscricaoCadastral;
	}

	public void setTrechoInscricaoCadastral(BigDecimal trechoInscricaoCadastral) {
		this.trechoInscricaoCadastral = trechoInscricaoCadastral;
	}

	public String getUnidadeDescr() {
		return unidadeDescr;
	}

	public void setUnidadeDescr(String unidadeDescr) {
		this.unidadeDescr = unidadeDescr;
	}

	public String getUnidadeInscricaoCadastral() {
		return unidadeInscricaoCadastral;
	}

	public void setUnidadeInscricaoCadastral(String unidadeInscricaoCadastral) {
		this.unidadeInscricaoCadastral = unidadeInscricaoCadastral;
	}

	public CadastroGeralAiseEntity getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	public List<CadastroImobiliarioTestadaEntity> getTestadas() {
		return testadas;
	}

	public void setTestadas(List<CadastroImobiliarioTestadaEntity> testadas) {
		this.testadas = testadas;
	}


	public Double getSegundoSul() {
		return segundoSul;
	}

	public void setSegundoSul(Double segundoSul) {
		this.segundoSul = segundoSul;
	}

	public Double getGrauSul() {
		return grauSul;
	}

	public void setGrauSul(Double grauSul) {
		this.grauSul = grauSul;
	}

	public Double getMinutoSul() {
		return minutoSul;
	}

	public void setMinutoSul(Double minutoSul) {
		this.minutoSul = minutoSul;
	}

	public Double getGrauOeste() {
		return grauOeste;
	}

	public void setGrauOeste(Double grauOeste) {
		this.grauOeste = grauOeste;
	}

	public Double getMinutoOeste() {
		return minutoOeste;
	}

	public void setMinutoOeste(Double minutoOeste) {
		this.minutoOeste = minutoOeste;
	}

	public Double getSegundoOeste() {
		return segundoOeste;
	}

	public void setSegundoOeste(Double segundoOeste) {
		this.segundoOeste = segundoOeste;
	}
	

	public List<CadastroImobiliarioTestadaGenericaEntity> getTestadasGenericas() {
		return testadasGenericas;
	}

	public void setTestadasGenericas(List<CadastroImobiliarioTestadaGenericaEntity> testadasGenericas) {
		this.testadasGenericas = testadasGenericas;
	}

	/**
	 * Scans the frontages in list order and returns the first whose principal flag is exactly "S"
	 * (case-sensitive), or null when none is. A null list is first replaced by an empty ArrayList,
	 * so this getter has the side effect of setting the field. Example: flags [null, "N", "S",
	 * "S"] return the third element; [null, "s"] returns null.
	 */
	public CadastroImobiliarioTestadaEntity getTestadaPrincipal() {
		if (this.getTestadas() == null)
			this.setTestadas(new ArrayList<CadastroImobiliarioTestadaEntity>());

		for (CadastroImobiliarioTestadaEntity testada : this.getTestadas()) {
			// The null check skips frontages with no flag; without it equals would throw a
			// NullPointerException on such entries.
			if (testada.getPrincipal() != null && testada.getPrincipal().equals("S")) {
				return testada;
			}
		}
		return null;
	}
	
	/**
	 * Falls back to the first frontage when none is flagged "S", and returns null only when there
	 * are no frontages at all. Example: flags ["N", "N"] return element 0; an empty or null list
	 * returns null. Because getTestadaPrincipal runs first, a null list has already been replaced
	 * by an empty one before the emptiness check.
	 */
	public CadastroImobiliarioTestadaEntity getTestadaPrincipalOuPrimeira() {

		final CadastroImobiliarioTestadaEntity testadaPrincipal = this.getTestadaPrincipal();
		
		if (testadaPrincipal != null) {

			return testadaPrincipal;
		}
		else if (!EloListUtils.safeIsEmpty(this.getTestadas())) {
			
			// Index 0 is taken in list order, so which frontage is returned depends on the order
			// the list was loaded or built in.
			return this.getTestadas().get(0);
		}
		
		return null;
	}
	
	/**
	 * Prints the scalar fields and calls toString on condominio and cadastroGeral; the three
	 * lists, eixo, zoneamento and the six degree/minute/second fields are left out of the output.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CadastroImobiliarioEntity [id=");
		builder.append(id);
		builder.append(", anoAliquotaProgressiva=");
		builder.append(anoAliquotaProgressiva);
		builder.append(", areaComum=");
		builder.append(areaComum);
		builder.append(", areaLote=");
		builder.append(areaLote);
		builder.append(", areaPrivativa=");
		builder.append(areaPrivativa);
		builder.append(", areaTotalConstruida=");
		builder.append(areaTotalConstruida);
		builder.append(", areaUnidadeConstruida=");
		builder.append(areaUnidadeConstruida);
		builder.append(", areaUtilLote=");
		builder.append(areaUtilLote);
		builder.append(", cartorio=");
		builder.append(cartorio);
		builder.append(", caucionado=");
		builder.append(caucionado);
		builder.append(", complementoLote=");
		builder.append(complementoLote);
		builder.append(", condominio=");
		builder.append(condominio);
		builder.append(", dataMatricula=");
		builder.append(dataMatricula);
		builder.append(", distritoDescr=");
		builder.append(distritoDescr);
		builder.append(", faceQuadra=");
		builder.append(faceQuadra);
		builder.append(", folha=");
		builder.append(folha);
		builder.append(", imobiliaria=");
		builder.append(imobiliaria);
		builder.append(", imovelProprio=");
		builder.append(imovelProprio);
		builder.append(", inscricaoCadastral=");
		builder.append(inscricaoCadastral);
		builder.append(", inscricaoCadastralAnterior=");
		builder.append(inscricaoCadastralAnterior);
		builder.append(", latitude=");
		builder.append(latitude);
		builder.append(", limitaCercaMuro=");
		builder.append(limitaCercaMuro);
		builder.append(", livro=");
		builder.append(livro);
		builder.append(", longitude=");
		builder.append(longitude);
		builder.append(", loteDescr=");
		builder.append(loteDescr);
		builder.append(", loteInscricaoCadastral=");
		builder.append(loteInscricaoCadastral);
		builder.append(", loteamento=");
		builder.append(loteamento);
		builder.append(", matricula=");
		builder.append(matricula);
		builder.append(", notificacaoAliquotaProgressiva=");
		builder.append(notificacaoAliquotaProgressiva);
		builder.append(", profundidadeMedia=");
		builder.append(profundidadeMedia);
		builder.append(", quadraDescr=");
		builder.append(quadraDescr);
		builder.append(", quadraInscricaoCadastral=");
		builder.append(quadraInscricaoCadastral);
		builder.append(", setorDescr=");
		builder.append(setorDescr);
		builder.append(", tipoImovel=");
		builder.append(tipoImovel);
		builder.append(", trechoDescr=");
		builder.append(trechoDescr);
		builder.append(", trechoInscricaoCadastral=");
		builder.append(trechoInscricaoCadastral);
		builder.append(", unidadeDescr=");
		builder.append(unidadeDescr);
		builder.append(", unidadeInscricaoCadastral=");
		builder.append(unidadeInscricaoCadastral);
		builder.append(", cadastroGeral=");
		builder.append(cadastroGeral);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Hash from the id alone, matching equals: 31 * 1 + id.hashCode(), or 31 when id is null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of any subclass is never equal to
		// this one even with the same id.
		if (getClass() != obj.getClass())
			return false;
		CadastroImobiliarioEntity other = (CadastroImobiliarioEntity) obj;
		// Two instances whose ids are both null compare equal here, and they also share hash 31.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	
	
}
