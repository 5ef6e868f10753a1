package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SituacaoMobiliarioAlvaraEnum;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entidade da tabela de situacoes mobiliarias
 */
@Entity(name = "situacaomobiliario")
@Table(name = "tribsituacaomobiliario")
public class SituacaoMobiliarioEntity implements EntityDef {

	private static final long	serialVersionUID					= 1L;

	public static final long	SITUACAOMOBILIARIOBAIXADO			= 9L;

	public static final long	SITUACAOMOBILIARIOVENCIDO			= 7L;

	public static final long	SITUACAOMOBILIARIODESATUALIZADO		= 6L;

	public static final long	SITUACAOMOBILIARIONORMAL			= 0L;

	/** Id da situacaoMobiliario */
	@Id
	@Column(name = "situacaomobiliario")
	private Long				id;

	/** id da entidade isencao */
	@ManyToOne
	@JoinColumn(name = "isencao", referencedColumnName = "isencao")
	private IsencaoEntity		isencao;

	/** Descricao de situacaoMobiliario */
	@Column(name = "DESCRICAO")
	private String				descricao;

	/**
	 * Tipo da situacaoMobiliario
	 */
	@ManyToOne
	@JoinColumn(name = "tiposituacaomobiliario", referencedColumnName = "tiposituacaomobiliario")
	private TipoSituacaoMobiliarioEntity	tipoSituacaoMobiliario;

	/**
	 * Inverse side of the relation, owned by SituacaoMobiliarioAlvaraEntity.situacaoMobiliario.
	 * Changing only this list persists nothing.
	 */
	@OneToMany(mappedBy = "situacaoMobiliario")
	private List<SituacaoMobiliarioAlvaraEntity> situacoesMobiliarioAlvara;

	/**
	 * Retorna o id da situacaoMobiliario
	 *
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Informa um novo valor ao id da situacaoMobiliario
	 *
	 * @param id Id da situacaoMobiliario
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Obtem a isencao da situacaoMobiliario
	 *
	 * @return isencao
	 */
	public IsencaoEntity getIsencao() {
		return isencao;
	}

	/**
	 * Informa a isencao para a situacaoMobiliario
	 *
	 * @param isencao
	 */
	public void setIsencao(IsencaoEntity isencao) {
		this.isencao = isencao;
	}

	/**
	 * Retorna a descricao da situacaoMobiliario
	 *
	 * @return descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Informa um novo valor a descricao da situacaoMobiliario
	 *
	 * @param descricao Descricao da situacaoMobiliario
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	 /**
     * Obtem o tipo da situacao mobiliaria
     *
     * @return tipoSituacaoMobiliario
     */
    public TipoSituacaoMobiliarioEntity getTipoSituacaoMobiliario() {
        return tipoSituacaoMobiliario;
    }

    public void setTipoSituacaoMobiliario(TipoSituacaoMobiliarioEntity tipoSituacaoMobiliario) {
        this.tipoSituacaoMobiliario = tipoSituacaoMobiliario;
    }

	public List<SituacaoMobiliarioAlvaraEntity> getSituacoesMobiliarioAlvara() {
		return situacoesMobiliarioAlvara;
	}

	public void setSituacoesMobiliarioAlvara(List<SituacaoMobiliarioAlvaraEntity> situacaoMobiliarioAlvara) {
		this.situacoesMobiliarioAlvara = situacaoMobiliarioAlvara;
	}

	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Identity is the id alone. Two unsaved instances with null ids compare equal and share
		// one hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SituacaoMobiliarioEntity other = (SituacaoMobiliarioEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		}
		else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Renders as "id - descricao", for example "7 - Vencido". A missing value prints as
		// "null".
		return this.id + " - " + this.descricao;
	}

    /**
     * True when any linked alvara situation's id equals the code of any of the given enums. With
     * no arguments it returns false. The collection must be non-null: iterating it loads the
     * relation and throws on null.
     */
    public boolean hasSituacaoMobiliarioAlvara(SituacaoMobiliarioAlvaraEnum... situacoes) {
        for (SituacaoMobiliarioAlvaraEntity sitMobAlvara: situacoesMobiliarioAlvara) {
            for (SituacaoMobiliarioAlvaraEnum situacao : situacoes) {
                if (sitMobAlvara.getId().equals(situacao.getCodigo())) return true;
            }
        }
        return false;
    }
}
