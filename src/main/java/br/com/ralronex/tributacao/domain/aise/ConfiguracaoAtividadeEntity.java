/*
 * JPA entity for the TRIBCONFIGURACAOATIVIDADE table, linking an activity number to a
 * TipoAtividadeEnum type stored by its enum name. Observations are reached through a join table,
 * and document rows point back to this configuration. From tipo it picks the inscription type code
 * and its description out of TipoInscricaoAlvaraEntity. Identity, the hash and the EntityDef and
 * IdEntity accessors all go through idConfiguracaoAtividade, which has no mapped generator and so
 * is set by callers, for example through of.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.enumerator.TipoAtividadeEnum;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;

@Entity(name = "ConfiguracaoAtividade")
@Table(name = "TRIBCONFIGURACAOATIVIDADE")
public class ConfiguracaoAtividadeEntity implements EntityDef, IdEntity {

    private static final long serialVersionUID = 1L;
    /**
     * No generated value is mapped, so this key is assigned by the caller before the row is
     * persisted.
     */
    @Id
    private Long idConfiguracaoAtividade;
    @Enumerated(EnumType.STRING)
    private TipoAtividadeEnum tipo;
    /**
     * Stored as a bare number, with no mapped association.
     */
    private Long idAtividade;
    
	/**
	 * Saving or merging the configuration also saves or merges its observations. Removing it
	 * leaves the observation rows in place and deletes only the links in
	 * TRIBCONFIGURACAOATIVIDADEOBS.
	 */
	@ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinTable(name = "TRIBCONFIGURACAOATIVIDADEOBS", joinColumns = { @JoinColumn(name = "idConfiguracaoAtividade") }, inverseJoinColumns = { @JoinColumn(name = "idObservacao") })
	private List<ObservacaoConfiguracaoAtividadeEntity> observacoes;
	
    /**
     * mappedBy means each document's configuracaoAtividade field holds the foreign key, so a
     * document added here is linked only if that field points back to this configuration. With
     * orphanRemoval, a document dropped from the list is deleted, and the Hibernate ALL cascade
     * also deletes the documents when the configuration is deleted.
     */
    @OneToMany(mappedBy = "configuracaoAtividade", orphanRemoval = true)
    @Cascade(org.hibernate.annotations.CascadeType.ALL)
    private List<ConfiguracaoAtividadeDocumentoEntity> documentosAtividade;
	
    public Long getIdConfiguracaoAtividade() {
        return idConfiguracaoAtividade;
    }

    public void setIdConfiguracaoAtividade(Long idAtividadeConfiguracao) {
        this.idConfiguracaoAtividade = idAtividadeConfiguracao;
    }

    public TipoAtividadeEnum getTipo() {
        return tipo;
    }

    public void setTipo(TipoAtividadeEnum tipo) {
        this.tipo = tipo;
    }

    public Long getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(Long idAtividade) {
        this.idAtividade = idAtividade;
    }
    
	public List<ObservacaoConfiguracaoAtividadeEntity> getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(List<ObservacaoConfiguracaoAtividadeEntity> observacoes) {
		this.observacoes = observacoes;
	}
    
	public List<ConfiguracaoAtividadeDocumentoEntity> getDocumentosAtividade() {
		return documentosAtividade;
	}

	public void setDocumentosAtividade(List<ConfiguracaoAtividadeDocumentoEntity> documentosAtividade) {
		this.documentosAtividade = documentosAtividade;
	}

	/**
	 * Sets only the three scalar fields, so both lists stay null until they are assigned.
	 */
	public static ConfiguracaoAtividadeEntity of(Long idAtividade, Long idConfigAtividade, TipoAtividadeEnum tipo) {
        ConfiguracaoAtividadeEntity config = new ConfiguracaoAtividadeEntity();
        config.setIdAtividade(idAtividade);
        config.setIdConfiguracaoAtividade(idConfigAtividade);
        config.setTipo(tipo);
        return config;
    }

    /**
     * Compares tipo.getValor() with the enum constant names. A value of "CNAE" gives
     * JURIDICA_NORMAL, "MEI" gives MEI, and any other value falls through to CBO. A null tipo
     * throws NullPointerException.
     */
    public String getTipoInscricao() {
        if (tipo.getValor().equals(TipoAtividadeEnum.CNAE.name())) {
            return TipoInscricaoAlvaraEntity.JURIDICA_NORMAL;
        } else if (tipo.getValor().equals(TipoAtividadeEnum.MEI.name())) {
            return TipoInscricaoAlvaraEntity.MEI;
        } else {
            return TipoInscricaoAlvaraEntity.CBO;
        }
    }
    
    /**
     * Uses the same branching as getTipoInscricao, so the code and its description come from the
     * same case.
     */
    public String getDescricaoTipoInscricao() {
        if (tipo.getValor().equals(TipoAtividadeEnum.CNAE.name())) {
            return TipoInscricaoAlvaraEntity.DESCRICA_JURIDICA_NORMAL;
        } else if (tipo.getValor().equals(TipoAtividadeEnum.MEI.name())) {
            return TipoInscricaoAlvaraEntity.DESCRICA_MEI;
        } else {
            return TipoInscricaoAlvaraEntity.DESCRICA_CBO;
        }
    }
    
	/**
	 * Hash and equals use only idConfiguracaoAtividade; a configuration with a null id hashes to
	 * 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idConfiguracaoAtividade == null) ? 0 : idConfiguracaoAtividade.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ConfiguracaoAtividadeEntity other = (ConfiguracaoAtividadeEntity) obj;
		if (idConfiguracaoAtividade == null) {
			if (other.idConfiguracaoAtividade != null) {
				return false;
			}
		}
		else
			if (!idConfiguracaoAtividade.equals(other.idConfiguracaoAtividade)) {
				return false;
			}
		return true;
	}	
    
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConfiguracaoAtividadeEntity [idConfiguracaoAtividade=");
		builder.append(idConfiguracaoAtividade);
		builder.append(", tipo=");
		builder.append(tipo);
		builder.append(", idAtividade=");
		builder.append(idAtividade);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Delegates to the idConfiguracaoAtividade accessors, so code calling getId, setId and isNew
	 * works on the same field.
	 */
	public Long getId() {
		return getIdConfiguracaoAtividade();
	}

	public void setId(Long id) {
		setIdConfiguracaoAtividade(id);
	}

	/**
	 * True only while the id is null. An object built by of with a non-null id reports false even
	 * before it has been saved.
	 */
	public Boolean isNew() {
		return getId() == null;
	}
	
}
