/*
 * JPA entity for a row of TribAtividadeMei that also implements Atividade, so code written against
 * that interface can use it. Persistent columns hold the activity's own data and its links to a
 * CnaeEntity, a configuration, professional registrations and report types. A group of @Transient
 * fields carries values that callers set during processing and that are never stored. Several
 * Atividade methods use no field of their own: code and risk read and write the linked CnaeEntity,
 * and description is an alias for ocupacao. Equality and hashing use five persistent fields.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.interfaces.Atividade;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "AtividadeMei")
@Table(name = "TribAtividadeMei")
public class AtividadeMeiEntity implements EntityDef, Atividade {
    private static final long serialVersionUID = 1L;

    @Id
    private Long atividadeMei;

    /**
     * Joined through the cnae column on both sides. getCodigo, setCodigo, getGrauRisco, getRisco
     * and setRisco all dereference this reference, so it must be non-null when they run.
     */
    @ManyToOne
    @JoinColumn(name = "cnae", referencedColumnName = "cnae")
    private CnaeEntity cnae;

    /**
     * Also serves as the Atividade description and takes part in equals and hashCode. Changing it
     * through setOcupacao or setDescricao therefore changes the hash.
     */
    private String ocupacao;

    private String iss;

    private String icms;

    private String classificacao;

    private String prestador;

    private String descricaoOcupacao;

    @Transient
    private String mensagemRestricao;

    @Transient
    private String situacao;

    @Transient
    private Integer taxaLocalizacao;

    @Transient
    private String responsavelTecnico;

    /**
     * Not a separate identity: getId() overwrites it with atividadeMei on every call.
     */
    @Transient
    private Long id;

    @Transient
    private String principal;

    @Transient
    private boolean atividadeNaoPermitida;

    /**
     * Transient like the fields around it, so a loaded entity has no processing area until a
     * caller sets one.
     */
    @Transient
    private BigDecimal areaProcessamento;

    @Transient
    private String somenteEscritorio;

    @Transient
    private String somenteEscrConcomitanteRes;

    @Transient
    private String atividadeConcomitanteRes;

    @Transient
    private String observacao;

    /**
     * No cascade, so each listed CarteiraProfissionalEntity must already be persistent when the
     * activity is flushed. Saving writes only the rows of tribatividademeicarteiraprof.
     */
    @ManyToMany
    @JoinTable(name = "tribatividademeicarteiraprof", joinColumns = { @JoinColumn(name = "atividademei", referencedColumnName = "atividadeMei") }, inverseJoinColumns = { @JoinColumn(name = "carteiraprofissional", referencedColumnName = "carteiraprofissional") })
    private List<CarteiraProfissionalEntity> carteirasProfissionais;

    /**
     * Saves (saveOrUpdate included), merges, refreshes and evictions cascade, deletes do not.
     * Deleting an activity removes only its join table rows and leaves the TipoLaudoEntity rows,
     * which other activities may list, in place.
     */
    @ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @org.hibernate.annotations.Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinTable(name = "TRIBATIVIDADEMEITIPOLAUDO", joinColumns = @JoinColumn(name = "IDATIVIDADEMEI", referencedColumnName = "ATIVIDADEMEI"), inverseJoinColumns = @JoinColumn(name = "IDTIPOLAUDO", referencedColumnName = "IDTIPOLAUDO"))
    private List<TipoLaudoEntity> tiposLaudo;

    /**
     * One-character column, stored and returned as the raw string with no conversion to boolean.
     */
    @Column(name = "permitealvarasemacessibilidade", length = 1)
    private String permiteAlvaraSemAcessibilidade;

    /**
     * Another one-character flag column that is kept as the raw string.
     */
    @Column(name = "verificararea", length = 1)
    private String verificarArea;

    /**
     * One-to-one link joined by idConfiguracaoAtividade, with no cascade. The Atividade interface
     * reads and writes it through the two overrides below.
     */
    @OneToOne
    @JoinColumn(referencedColumnName = "idConfiguracaoAtividade", name = "idConfiguracaoAtividade")
    private ConfiguracaoAtividadeEntity idConfiguracaoAtividade;

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getIdConfiguracaoAtividade()
     */
    @Override
    public ConfiguracaoAtividadeEntity getIdConfiguracaoAtividade() {
        return this.idConfiguracaoAtividade;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setIdConfiguracaoAtividade
     * (br.com.ralronex.tributacao.domain.aise.ConfiguracaoAtividadeEntity)
     */
    @Override
    public void setIdConfiguracaoAtividade(ConfiguracaoAtividadeEntity idConfiguracaoAtividade) {
        this.idConfiguracaoAtividade = idConfiguracaoAtividade;
    }

    /**
     * Returns the mapped list itself. On a managed entity, adding or removing elements changes the
     * join rows at flush.
     */
    public List<CarteiraProfissionalEntity> getCarteirasProfissionais() {
        return this.carteirasProfissionais;
    }

    public void setCarteirasProfissionais(List<CarteiraProfissionalEntity> carteirasProfissionais) {
        this.carteirasProfissionais = carteirasProfissionais;
    }

    public Long getAtividadeMei() {
        return this.atividadeMei;
    }

    public void setAtividadeMei(Long atividadeMei) {
        this.atividadeMei = atividadeMei;
    }

    public CnaeEntity getCnae() {
        return this.cnae;
    }

    public void setCnae(CnaeEntity cnae) {
        this.cnae = cnae;
    }

    public String getOcupacao() {
        return this.ocupacao;
    }

    public void setOcupacao(String ocupacao) {
        this.ocupacao = ocupacao;
    }

    public String getIss() {
        return this.iss;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public String getIcms() {
        return this.icms;
    }

    public void setIcms(String icms) {
        this.icms = icms;
    }

    public String getClassificacao() {
        return this.classificacao;
    }

    public void setClassificacao(String classificacao) {
        this.classificacao = classificacao;
    }

    public String getPrestador() {
        return this.prestador;
    }

    public void setPrestador(String prestador) {
        this.prestador = prestador;
    }

    public String getDescricaoOcupacao() {
        return this.descricaoOcupacao;
    }

    public void setDescricaoOcupacao(String descricaoOcupacao) {
        this.descricaoOcupacao = descricaoOcupacao;
    }

    /**
     * Returns the mapped list itself. On a managed entity, changes to it are flushed as join rows,
     * and saves cascade to new TipoLaudoEntity elements as the field's annotations state.
     */
    public List<TipoLaudoEntity> getTiposLaudo() {
        return this.tiposLaudo;
    }

    public void setTiposLaudo(List<TipoLaudoEntity> tiposLaudo) {
        this.tiposLaudo = tiposLaudo;
    }

    /**
     * Uses the same five fields as equals, so equal instances hash alike. With all five fields
     * null the result is 31^5 = 28629151. The value depends on cnae's own hashCode and on mutable
     * fields, so an instance must not be changed while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.atividadeMei == null ? 0 : this.atividadeMei.hashCode());
        result = prime * result + (this.cnae == null ? 0 : this.cnae.hashCode());
        result = prime * result + (this.ocupacao == null ? 0 : this.ocupacao.hashCode());
        result = prime * result + (this.icms == null ? 0 : this.icms.hashCode());
        result = prime * result + (this.iss == null ? 0 : this.iss.hashCode());
        return result;
    }

    /**
     * Requires the exact same runtime class. It then compares atividadeMei, cnae, ocupacao, icms
     * and iss with null-safe checks, where two nulls count as equal. The transient fields and the
     * other columns play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        AtividadeMeiEntity other = (AtividadeMeiEntity) obj;
        if (this.atividadeMei == null) {
            if (other.atividadeMei != null) {
                return false;
            }
        } else if (!this.atividadeMei.equals(other.atividadeMei)) {
            return false;
        }
        if (this.cnae == null) {
            if (other.cnae != null) {
                return false;
            }
        } else if (!this.cnae.equals(other.cnae)) {
            return false;
        }
        if (this.ocupacao == null) {
            if (other.ocupacao != null) {
                return false;
            }
        } else if (!this.ocupacao.equals(other.ocupacao)) {
            return false;
        }
        if (this.icms == null) {
            if (other.icms != null) {
                return false;
            }
        } else if (!this.icms.equals(other.icms)) {
            return false;
        }
        if (this.iss == null) {
            if (other.iss != null) {
                return false;
            }
        } else if (!this.iss.equals(other.iss)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For atividadeMei 12 and ocupacao "Cabeleireiro" this yields "12 - Cabeleireiro"; a null
        // part prints as "null".
        return this.atividadeMei + " - " + this.ocupacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setPrincipal(java.lang.String)
     */
    @Override
    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getPrincipal()
     */
    @Override
    public String getPrincipal() {
        return this.principal;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setSituacao(java.lang.String)
     */
    @Override
    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getSituacao()
     */
    @Override
    public String getSituacao() {
        return this.situacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getCodigo()
     */
    @Override
    public String getCodigo() {
        // There is no code field on this entity: the value is read from the linked CnaeEntity, and
        // a null cnae throws NullPointerException.
        return this.cnae.getCodigo();
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setCodigo(java.lang.String)
     */
    @Override
    public void setCodigo(String codigo) {
        // Writes into the linked CnaeEntity, not into this row. If that CnaeEntity is managed, the
        // change is flushed to its own table and seen by every activity referencing the same cnae.
        this.cnae.setCodigo(codigo);
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getAtividadeNaoPermitida()
     */
    @Override
    public boolean getAtividadeNaoPermitida() {
        // A primitive boolean, so it reads false on a loaded entity until a caller sets it.
        return this.atividadeNaoPermitida;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setAtividadeNaoPermitida (boolean)
     */
    @Override
    public void setAtividadeNaoPermitida(boolean atividadeNaoPermitida) {
        this.atividadeNaoPermitida = atividadeNaoPermitida;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getGrauRisco()
     */
    @Override
    public String getGrauRisco() {
        // Returns the same value as getRisco(); both read the CNAE's risk grade.
        return this.cnae.getGrauRisco();
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setMensagemRestricao (java.lang.String)
     */
    @Override
    public void setMensagemRestricao(String mensagem) {
        this.mensagemRestricao = mensagem;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getMensagemRestricao()
     */
    @Override
    public String getMensagemRestricao() {
        return this.mensagemRestricao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setTaxaLocalizacao(java.lang.Integer)
     */
    @Override
    public void setTaxaLocalizacao(Integer taxa) {
        this.taxaLocalizacao = taxa;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getTaxaLocalizacao()
     */
    @Override
    public Integer getTaxaLocalizacao() {
        return this.taxaLocalizacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getSomenteEscritorio()
     */
    @Override
    public String getSomenteEscritorio() {
        return this.somenteEscritorio;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setSomenteEscritorio(java.lang.String)
     */
    @Override
    public void setSomenteEscritorio(String somenteEscritorio) {
        this.somenteEscritorio = somenteEscritorio;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getSomenteEscrConcomitanteRes ()
     */
    @Override
    public String getSomenteEscrConcomitanteRes() {
        return this.somenteEscrConcomitanteRes;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setSomenteEscrConcomitanteRes (java.lang.String)
     */
    @Override
    public void setSomenteEscrConcomitanteRes(String somenteEscrConcomitanteRes) {
        this.somenteEscrConcomitanteRes = somenteEscrConcomitanteRes;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getAtividadeConcomitanteRes ()
     */
    @Override
    public String getAtividadeConcomitanteRes() {
        return this.atividadeConcomitanteRes;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setAtividadeConcomitanteRes (java.lang.String)
     */
    @Override
    public void setAtividadeConcomitanteRes(String atividadeConcomitanteRes) {
        this.atividadeConcomitanteRes = atividadeConcomitanteRes;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getAreaProcessamento()
     */
    @Override
    public BigDecimal getAreaProcessamento() {
        return this.areaProcessamento;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setAreaProcessamento (java.math.BigDecimal)
     */
    @Override
    public void setAreaProcessamento(BigDecimal areaProcessamento) {
        this.areaProcessamento = areaProcessamento;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setResponsavelTecnico(java.lang.String)
     */
    @Override
    public void setResponsavelTecnico(String responsavelTecnico) {
        this.responsavelTecnico = responsavelTecnico;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getResponsavelTecnico()
     */
    @Override
    public String getResponsavelTecnico() {
        return this.responsavelTecnico;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setObservacao(java.lang.String)
     */
    @Override
    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getObservacao()
     */
    @Override
    public String getObservacao() {
        return this.observacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setRisco(java.lang.String)
     */
    @Override
    public void setRisco(String risco) {
        // Like setCodigo, this changes the linked CnaeEntity's risk grade rather than any field of
        // this activity.
        this.cnae.setGrauRisco(risco);
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getRisco()
     */
    @Override
    public String getRisco() {
        return this.cnae.getGrauRisco();
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * getDescricao()
     */
    @Override
    public String getDescricao() {
        // Description is an alias for ocupacao. The separate descricaoOcupacao column is not used
        // here.
        return this.ocupacao;
    }

    /*
     * (non-Javadoc)
     *
     * @see br.com.ralronex.tributacao.interfaces.Atividade#
     * setDescricao(java.lang.String)
     */
    @Override
    public void setDescricao(String descricao) {
        // Writes ocupacao, a persistent column that is part of equals and hashCode.
        this.ocupacao = descricao;
    }

    public String getPermiteAlvaraSemAcessibilidade() {
        return this.permiteAlvaraSemAcessibilidade;
    }

    public void setPermiteAlvaraSemAcessibilidade(String permiteAlvaraSemAcessibilidade) {
        this.permiteAlvaraSemAcessibilidade = permiteAlvaraSemAcessibilidade;
    }

    public String getVerificarArea() {
        return this.verificarArea;
    }

    public void setVerificarArea(String verificarArea) {
        this.verificarArea = verificarArea;
    }

    @Override
    public Long getId() {
        // Copies the key into the transient id before returning it, so getId() always matches
        // getAtividadeMei() and is null until the key is assigned.
        this.id = atividadeMei;
        return this.id;
    }

}
