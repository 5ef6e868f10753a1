/*
 * Maps one row of table cgato to a persistent object through JPA annotations, with a composite key
 * held in AtoPK and many-to-one links to type entities and to another row of the same table. Every
 * plain field has a getter and setter that read or replace it directly. hashCode and equals both
 * take in every mapped field, the key included, so two instances are equal only when all of their
 * loaded values match.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Arrays;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * The entity name "Ato" is the name JPQL queries use for this class, while the table name cgato is
 * the one used in SQL.
 */
@Entity(name = "Ato")
@Table(name = "cgato")
public class AtoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The embedded AtoPK supplies the identity, so its equals and hashCode decide when the
	 * persistence context treats two rows as the same one.
	 */
	@EmbeddedId
	private AtoPK			id;

	/**
	 * With insertable and updatable both false, the column is only read; a value given through
	 * setIdUnicoAtoISS stays in memory and is never written to the row.
	 */
	@Column(name = "idUnicoAtoISS", insertable = false, updatable = false)
	private Long			idUnicoAtoISS;

	@ManyToOne
	@JoinColumn(name = "idtipodocumentolegal", referencedColumnName = "id")
	private TipoDocumentoLegalEntity	tipoDocumentoLegal;

	@ManyToOne
	@JoinColumn(name = "idtipoescopolei", referencedColumnName = "id")
	private TipoEscopoLeiEntity		tipoEscopoLei;

	/**
	 * Links to another row of cgato through a two-column key, so both join columns must be named
	 * to match the two parts of AtoPK.
	 */
	@ManyToOne
	@JoinColumns({
		// Each join column is tied to one key part by referencedColumnName; "entidadeleiautor"
		// refers to the referenced row's entidade and "leiautorizativa" to its idato, so their
		// order does not decide the match.
		@JoinColumn(name = "entidadeleiautor", referencedColumnName = "entidade"),
		@JoinColumn(name = "leiautorizativa", referencedColumnName = "idato") })
	private AtoEntity		ato;

	@ManyToOne
	@JoinColumn(name = "tipoato", referencedColumnName = "tipoato")
	private TipoAtoEntity	tipoAto;

	private Long			numeroAto;
	private Long			anoAto;

	@Column(name = "ESFERA", length = 1)
	private String			esfera;

	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day set on these Date values
	 * is not stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date			dataAto;

	@Temporal(TemporalType.DATE)
	private Date			dataInicioVigencia;

	@Temporal(TemporalType.DATE)
	private Date			dataFimVigencia;

	/**
	 * Hibernate's BinaryType maps the byte array to a binary column and loads the whole content
	 * with the entity.
	 */
	@Type(type = "org.hibernate.type.BinaryType")
	private byte[]			arquivo;

	private String			pathArquivo;

	@Column(name = "SITUACAO", length = 1)
	private String			situacao;

	private String			descricao;

	private String			numeroAtoTce;

	private Long			numeroEdicao;

	private Long			anoEdicao;

	@Temporal(TemporalType.DATE)
	private Date			dataGeracaoTc;

	public AtoPK getId() {
		return id;
	}

	public void setId(AtoPK id) {
		this.id = id;
	}

	public Long getIdUnicoAtoISS() {
		return idUnicoAtoISS;
	}

	public void setIdUnicoAtoISS(Long idUnicoAtoISS) {
		this.idUnicoAtoISS = idUnicoAtoISS;
	}

	public TipoDocumentoLegalEntity getTipoDocumentoLegal() {
		return tipoDocumentoLegal;
	}

	public void setTipoDocumentoLegal(TipoDocumentoLegalEntity tipoDocumentoLegal) {
		this.tipoDocumentoLegal = tipoDocumentoLegal;
	}

	public TipoEscopoLeiEntity getTipoEscopoLei() {
		return tipoEscopoLei;
	}

	public void setTipoEscopoLei(TipoEscopoLeiEntity tipoEscopoLei) {
		this.tipoEscopoLei = tipoEscopoLei;
	}

	public AtoEntity getAto() {
		return ato;
	}

	public void setAto(AtoEntity ato) {
		this.ato = ato;
	}

	public TipoAtoEntity getTipoAto() {
		return tipoAto;
	}

	public void setTipoAto(TipoAtoEntity tipoAto) {
		this.tipoAto = tipoAto;
	}

	public Long getNumeroAto() {
		return numeroAto;
	}

	public void setNumeroAto(Long numeroAto) {
		this.numeroAto = numeroAto;
	}

	public Long getAnoAto() {
		return anoAto;
	}

	public void setAnoAto(Long anoAto) {
		this.anoAto = anoAto;
	}

	public String getEsfera() {
		return esfera;
	}

	public void setEsfera(String esfera) {
		this.esfera = esfera;
	}

	public Date getDataAto() {
		return dataAto;
	}

	public void setDataAto(Date dataAto) {
		this.dataAto = dataAto;
	}

	public Date getDataInicioVigencia() {
		return dataInicioVigencia;
	}

	public void setDataInicioVigencia(Date dataInicioVigencia) {
		this.dataInicioVigencia = dataInicioVigencia;
	}

	public Date getDataFimVigencia() {
		return dataFimVigencia;
	}

	public void setDataFimVigencia(Date dataFimVigencia) {
		this.dataFimVigencia = dataFimVigencia;
	}

	/**
	 * The stored array itself is returned, not a copy, so writing into it changes this entity's
	 * state.
	 */
	public byte[] getArquivo() {
		return arquivo;
	}

	public void setArquivo(byte[] arquivo) {
		this.arquivo = arquivo;
	}

	public String getPathArquivo() {
		return pathArquivo;
	}

	public void setPathArquivo(String pathArquivo) {
		this.pathArquivo = pathArquivo;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getNumeroAtoTce() {
		return numeroAtoTce;
	}

	public void setNumeroAtoTce(String numeroAtoTce) {
		this.numeroAtoTce = numeroAtoTce;
	}

	public Long getNumeroEdicao() {
		return numeroEdicao;
	}

	public void setNumeroEdicao(Long numeroEdicao) {
		this.numeroEdicao = numeroEdicao;
	}

	public Long getAnoEdicao() {
		return anoEdicao;
	}

	public void setAnoEdicao(Long anoEdicao) {
		this.anoEdicao = anoEdicao;
	}

	public Date getDataGeracaoTc() {
		return dataGeracaoTc;
	}

	public void setDataGeracaoTc(Date dataGeracaoTc) {
		this.dataGeracaoTc = dataGeracaoTc;
	}

	/**
	 * Folds each field's hash in a fixed order with the multiplier 31, using 0 for a null field,
	 * so changing any field after the instance is placed in a hash-based collection changes the
	 * hash it is filed under.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (anoAto == null ? 0 : anoAto.hashCode());
		result = prime * result + (anoEdicao == null ? 0 : anoEdicao.hashCode());
		// Arrays.hashCode hashes the array's contents, not its identity, and gives 0 for a null
		// array.
		result = prime * result + Arrays.hashCode(arquivo);
		// Calls hashCode on the linked AtoEntity, which does the same for its own link, so the
		// hash covers the whole chain of linked rows.
		result = prime * result + (ato == null ? 0 : ato.hashCode());
		result = prime * result + (dataAto == null ? 0 : dataAto.hashCode());
		result = prime * result + (dataFimVigencia == null ? 0 : dataFimVigencia.hashCode());
		result = prime * result + (dataGeracaoTc == null ? 0 : dataGeracaoTc.hashCode());
		result = prime * result + (dataInicioVigencia == null ? 0 : dataInicioVigencia.hashCode());
		result = prime * result + (descricao == null ? 0 : descricao.hashCode());
		result = prime * result + (esfera == null ? 0 : esfera.hashCode());
		result = prime * result + (id == null ? 0 : id.hashCode());
		result = prime * result + (idUnicoAtoISS == null ? 0 : idUnicoAtoISS.hashCode());
		result = prime * result + (numeroAto == null ? 0 : numeroAto.hashCode());
		result = prime * result + (numeroAtoTce == null ? 0 : numeroAtoTce.hashCode());
		result = prime * result + (numeroEdicao == null ? 0 : numeroEdicao.hashCode());
		result = prime * result + (pathArquivo == null ? 0 : pathArquivo.hashCode());
		result = prime * result + (situacao == null ? 0 : situacao.hashCode());
		result = prime * result + (tipoAto == null ? 0 : tipoAto.hashCode());
		result = prime * result + (tipoDocumentoLegal == null ? 0 : tipoDocumentoLegal.hashCode());
		result = prime * result + (tipoEscopoLei == null ? 0 : tipoEscopoLei.hashCode());
		return result;
	}

	/**
	 * Returns true only when every field matches, each null counting as equal only to null, and it
	 * checks them in the same order hashCode hashes them.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes means an instance of any subclass is never equal to a plain
		// AtoEntity, even with identical fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AtoEntity other = (AtoEntity) obj;
		if (anoAto == null) {
			if (other.anoAto != null) {
				return false;
			}
		} else if (!anoAto.equals(other.anoAto)) {
			return false;
		}
		if (anoEdicao == null) {
			if (other.anoEdicao != null) {
				return false;
			}
		} else if (!anoEdicao.equals(other.anoEdicao)) {
			return false;
		}
		// Arrays.equals compares the byte contents, so two separate arrays with equal bytes match
		// and two null arrays also match.
		if (!Arrays.equals(arquivo, other.arquivo)) {
			return false;
		}
		if (ato == null) {
			if (other.ato != null) {
				return false;
			}
		} else if (!ato.equals(other.ato)) {
			return false;
		}
		if (dataAto == null) {
			if (other.dataAto != null) {
				return false;
			}
		} else if (!dataAto.equals(other.dataAto)) {
			return false;
		}
		if (dataFimVigencia == null) {
			if (other.dataFimVigencia != null) {
				return false;
			}
		} else if (!dataFimVigencia.equals(other.dataFimVigencia)) {
			return false;
		}
		if (dataGeracaoTc == null) {
			if (other.dataGeracaoTc != null) {
				return false;
			}
		} else if (!dataGeracaoTc.equals(other.dataGeracaoTc)) {
			return false;
		}
		if (dataInicioVigencia == null) {
			if (other.dataInicioVigencia != null) {
				return false;
			}
		} else if (!dataInicioVigencia.equals(other.dataInicioVigencia)) {
			return false;
		}
		if (descricao == null) {
			if (other.descricao != null) {
				return false;
			}
		} else if (!descricao.equals(other.descricao)) {
			return false;
		}
		if (esfera == null) {
			if (other.esfera != null) {
				return false;
			}
		} else if (!esfera.equals(other.esfera)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (idUnicoAtoISS == null) {
			if (other.idUnicoAtoISS != null) {
				return false;
			}
		} else if (!idUnicoAtoISS.equals(other.idUnicoAtoISS)) {
			return false;
		}
		if (numeroAto == null) {
			if (other.numeroAto != null) {
				return false;
			}
		} else if (!numeroAto.equals(other.numeroAto)) {
			return false;
		}
		if (numeroAtoTce == null) {
			if (other.numeroAtoTce != null) {
				return false;
			}
		} else if (!numeroAtoTce.equals(other.numeroAtoTce)) {
			return false;
		}
		if (numeroEdicao == null) {
			if (other.numeroEdicao != null) {
				return false;
			}
		} else if (!numeroEdicao.equals(other.numeroEdicao)) {
			return false;
		}
		if (pathArquivo == null) {
			if (other.pathArquivo != null) {
				return false;
			}
		} else if (!pathArquivo.equals(other.pathArquivo)) {
			return false;
		}
		if (situacao == null) {
			if (other.situacao != null) {
				return false;
			}
		} else if (!situacao.equals(other.situacao)) {
			return false;
		}
		if (tipoAto == null) {
			if (other.tipoAto != null) {
				return false;
			}
		} else if (!tipoAto.equals(other.tipoAto)) {
			return false;
		}
		if (tipoDocumentoLegal == null) {
			if (other.tipoDocumentoLegal != null) {
				return false;
			}
		} else if (!tipoDocumentoLegal.equals(other.tipoDocumentoLegal)) {
			return false;
		}
		if (tipoEscopoLei == null) {
			if (other.tipoEscopoLei != null) {
				return false;
			}
		} else if (!tipoEscopoLei.equals(other.tipoEscopoLei)) {
			return false;
		}
		// Reached only when all twenty fields matched.
		return true;
	}

}
