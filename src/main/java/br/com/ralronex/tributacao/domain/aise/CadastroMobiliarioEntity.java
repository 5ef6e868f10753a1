/*
 * Maps one mobiliary registration record, stored in table TribCadastroMobiliario, as a JPA entity
 * keyed by an embedded composite id. Around its scalar columns it owns many child collections,
 * most cascaded with orphan removal, plus links to general, immobiliary, person, category,
 * classification and legal-nature records. Several collection setters refill the list they already
 * hold instead of swapping it, so Hibernate keeps tracking the same instance. Helper methods
 * filter services by exercise, find the current situation, test and overwrite principal flags on
 * activities and services, and derive simple yes/no facts from the associations. Equality and hash
 * code depend on the id alone.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.syslog.annotation.EnableSyslog;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;

/**
 * The entity name, not the table name, is what JPQL queries must use to refer to this type.
 */
@Entity(name = "CadastroMobiliario")
@Table(name = "TribCadastroMobiliario")
@EnableSyslog
public class CadastroMobiliarioEntity implements EntityDef {

	/**
	 * Threshold for the principal checks: more than this many flagged entries counts as a
	 * conflict.
	 */
	private static final int UM_PRINCIPAL = 1;
    private static final long serialVersionUID = 1L;

    /**
     * The composite key. It is also the sole input to equals and hashCode, so it should be set
     * before instances go into hash-based collections.
     */
    @EmbeddedId
    private CadastroGeralAisePK id;
    private BigDecimal areaBombeiro;
    private BigDecimal areaPublicidade1;
    private BigDecimal areaPublicidade2;
    private BigDecimal areaUtilizada;
    private BigDecimal areaPatio;
    private BigDecimal areaConstruida;
    private String atividadePrincipal;

    @ManyToOne
    @JoinColumn(name = "categoriaMobiliario",
                referencedColumnName = "categoriaMobiliario")
    private CategoriaMobiliarioEntity categoriaMobiliario;

    @ManyToOne
    @JoinColumn(name = "classificacaoMobiliario",
                referencedColumnName = "classificacaoMobiliario")
    private ClassificacaoMobiliarioEntity classificacaoMobiliario;
    private Date dataAbertura;

    /**
     * Stored as a date only; any time-of-day part of the value is dropped on persist.
     */
    @Temporal(TemporalType.DATE)
    private Date dataAlvara;
    private Timestamp dataAuditoriaFim;
    private Timestamp dataAuditoriaInicio;
    private Date dataEncerramento;
    private Timestamp dataHomologacao;

    @Temporal(TemporalType.DATE)
    private Date dataUltimaFiscalizacao;

    @Temporal(TemporalType.DATE)
    private Date dataValidadeAlvara;
    private String dispensaNotaFiscal;
    private BigDecimal entidade;
    private Long exercicioAlvara;
    private BigDecimal exercicioLaudo;
    private BigDecimal exercProcessoAbertura;
    private BigDecimal exercProcessoEncerramento;
    private String gerente;

    @ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "IDNATUREZAJURIDICA", referencedColumnName = "IDNATUREZAJURIDICA")
    private NaturezaJuridicaEntity naturezaJuridica;
    private Long idNotificacaoFiscalizacao;
    private Long idProcessoAbertura;
    private Long idProcessoEncerramento;
    private String inscricaoEstadual;
    private String juntaComercial;
    private BigDecimal laudo;
    private String microEmpresa;
    private Long numeroAlvara;
    private String numeroRegistro;
    private String observacaoAlvara;
    private Long pessoaEmpresa;

    /**
     * Persisting a new registration also persists a new person it points to; merge and remove do
     * not cascade along this link.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST })
    @JoinColumn(name = "pessoaMobiliario",
                referencedColumnName = "pessoaMobiliario")
    private PessoaMobiliarioEntity pessoaMobiliario;
    private Long qtdeFuncionario;
    private Long ramoAtividade;
    private String registroFederal;
    private String substituicaoTributaria;
    private String superSimples;
    private Long superSimplesAnexo;
    private String telefone;

    /**
     * Both join columns are read-only for this association: assigning cadastroGeral never writes
     * cadastrogeral or tipocadastro, so those columns must be filled through another mapping. The
     * Hibernate SAVE_UPDATE cascade still saves or updates the linked general record when this
     * entity is saved.
     */
    @ManyToOne
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumns(value = { 
    		@JoinColumn(name = "cadastrogeral",
                    referencedColumnName = "cadastrogeral",
                    insertable = false,
                    updatable = false),
            @JoinColumn(name = "tipocadastro",
                    referencedColumnName = "tipocadastro",
                    insertable = false,
                    updatable = false) })
    private CadastroGeralAiseEntity cadastroGeral;
    
    /**
     * Unlike cadastroGeral, these join columns are writable, so setting cadastroImobiliario
     * changes the stored link; the target loads lazily on first access.
     */
    @ManyToOne(cascade = CascadeType.PERSIST, fetch = FetchType.LAZY)
   	@JoinColumns({ @JoinColumn(name = "cadastrogeralimobiliario", referencedColumnName = "cadastrogeral"),
   			@JoinColumn(name = "tipocadastroimobiliario", referencedColumnName = "tipocadastro") })
       private CadastroImobiliarioEntity cadastroImobiliario;
    private Long cmcresponsavel;

    /**
     * The child's embedded id holds the foreign key (mappedBy on id.cadastroMobiliario). With
     * orphanRemoval, an entry dropped from this list is deleted on flush.
     */
    @OneToMany(mappedBy = "id.cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<MobiliarioCnaeEntity> mobiliarioCnaes = new ArrayList<>();

    @OneToMany(mappedBy = "id.cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<MobiliarioServicoEntity> mobiliarioServicos = new ArrayList<>();

    @OneToMany(mappedBy = "id.cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CadastroMobiliarioAtividadeEntity> mobiliarioAtividades = new ArrayList<>();

    /**
     * Only persist cascades, and there is no orphan removal, so removing a contract from the list
     * leaves its row in place. The field starts null until it is loaded or set.
     */
    @OneToMany(mappedBy = "id.cadastroMobiliario", cascade = CascadeType.PERSIST)
    private List<ContratoSocialEntity> contratosSociais;

    /**
     * Starts null, unlike most sibling collections; setMobiliarioCbos adopts the first list it is
     * given.
     */
    @OneToMany(mappedBy = "cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<CadastroMobiliarioCboEntity> mobiliarioCbos;
	
	@OneToMany(mappedBy = "cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<CadastroMobiliarioAtividadeMeiEntity> mobiliarioAtividadeMeis = new ArrayList<>();

	@OneToMany(mappedBy = "cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<MobiliarioTipoDespesaEntity> mobiliarioTipoDespesa = new ArrayList<>();

	/**
	 * Inverse side of a one-to-one; with orphanRemoval, setting this to null deletes the stored
	 * row on flush. getLancaTaxa reads its presence.
	 */
	@OneToOne(mappedBy = "cadastroMobiliario", cascade = { CascadeType.ALL }, orphanRemoval = true)
	private MobiliarioTaxaEmbarqueEntity mobiliarioTaxaEmbarque;

	@OneToMany(mappedBy = "cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<MobiliarioContratoEntity> mobiliarioContrato = new ArrayList<>();

	/**
	 * Cascades every operation but has no orphan removal, so taking an entry out of the list does
	 * not delete it. Starts null; addMobiliarioSituacao creates the list on demand.
	 */
	@OneToMany(mappedBy = "cadastroMobiliario", cascade = CascadeType.ALL)
	private List<MobiliarioSituacaoEntity> mobiliarioSituacao;

	/**
	 * Starts null; addMobiliarioHorarioEspecial creates the list when the first entry arrives.
	 */
	@OneToMany(mappedBy = "cadastroMobiliario", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<MobiliarioHorarioEspecialEntity> mobiliarioHorarioEspecial;
	
	
	
	public List<CadastroMobiliarioCboEntity> getMobiliarioCbos() {
		return mobiliarioCbos;
	}

	/**
	 * With no list held yet, the caller's list itself becomes the field. Otherwise the held list
	 * is cleared and refilled, keeping the instance Hibernate tracks; with orphanRemoval,
	 * Hibernate rejects a flush after the tracked instance is swapped out. In that branch the
	 * argument must not be null.
	 */
	public void setMobiliarioCbos(List<CadastroMobiliarioCboEntity> mobiliarioCbos) {
		if (this.mobiliarioCbos == null) {
			this.mobiliarioCbos = mobiliarioCbos;
		} else {
			this.mobiliarioCbos.clear();
			this.mobiliarioCbos.addAll(mobiliarioCbos);
		}
	}

	public List<CadastroMobiliarioAtividadeMeiEntity> getMobiliarioAtividadeMeis() {
		return mobiliarioAtividadeMeis;
	}

	/**
	 * Same in-place refill as setMobiliarioCbos.
	 */
	public void setMobiliarioAtividadeMeis(List<CadastroMobiliarioAtividadeMeiEntity> mobiliarioAtividadeMeis) {
		if (this.mobiliarioAtividadeMeis == null) {
			this.mobiliarioAtividadeMeis = mobiliarioAtividadeMeis;
		} else {
			this.mobiliarioAtividadeMeis.clear();
			this.mobiliarioAtividadeMeis.addAll(mobiliarioAtividadeMeis);
		}
	}

	public List<CadastroMobiliarioAtividadeEntity> getMobiliarioAtividades() {
		return mobiliarioAtividades;
	}

	/**
	 * Replaces the reference outright rather than refilling the held list as the sibling setters
	 * do.
	 */
	public void setMobiliarioAtividades(List<CadastroMobiliarioAtividadeEntity> mobiliarioAtividades) {
		this.mobiliarioAtividades = mobiliarioAtividades;
	}

	/**
	 * The duplicate test uses CadastroMobiliarioAtividadeEntity.equals, so an entry equal to one
	 * already present is skipped. The list must not be null.
	 */
	public void addMobiliarioAtividade(CadastroMobiliarioAtividadeEntity mobiliarioAtividade) {
		if (!mobiliarioAtividades.contains(mobiliarioAtividade)) {
			mobiliarioAtividades.add(mobiliarioAtividade);
		}
	}

	public List<MobiliarioCnaeEntity> getMobiliarioCnaes() {
		return mobiliarioCnaes;
	}

	/**
	 * Same in-place refill as setMobiliarioCbos.
	 */
	public void setMobiliarioCnaes(List<MobiliarioCnaeEntity> mobiliarioCnaes) {
		if (this.mobiliarioCnaes == null) {
			this.mobiliarioCnaes = mobiliarioCnaes;
		} else {
			this.mobiliarioCnaes.clear();
			this.mobiliarioCnaes.addAll(mobiliarioCnaes);
		}
	}

	public List<MobiliarioServicoEntity> getMobiliarioServicos() {
		return mobiliarioServicos;
	}

	/**
	 * Same in-place refill as setMobiliarioCbos.
	 */
	public void setMobiliarioServicos(List<MobiliarioServicoEntity> mobiliarioServicos) {
		if (this.mobiliarioServicos == null) {
			this.mobiliarioServicos = mobiliarioServicos;
		} else {
			this.mobiliarioServicos.clear();
			this.mobiliarioServicos.addAll(mobiliarioServicos);
		}
	}

	/**
	 * Builds a new list, so the held collection is untouched and order is preserved. equals is
	 * called on the argument, so it must not be null. Each service id chain down to the exercise
	 * must be populated. For example, with services from exercises 2023, 2024 and 2024 and an
	 * argument of 2024L, the last two are returned.
	 */
	public List<MobiliarioServicoEntity> getMobiliarioServicosExercicioAtual(final Long exercicioAtual) {
		List<MobiliarioServicoEntity> mobiliariosServicosExercicio = new ArrayList<>();
		for (MobiliarioServicoEntity mobiliarioServico : mobiliarioServicos) {
			if (exercicioAtual.equals(mobiliarioServico.getId().getServico().getId().getExercicio())) {
				mobiliariosServicosExercicio.add(mobiliarioServico);
			}
		}
		return mobiliariosServicosExercicio;		
	}
	
	public List<ContratoSocialEntity> getContratosSociais() {
		return contratosSociais;
	}

	/**
	 * Plain reference swap; there is no orphan removal here to preserve.
	 */
	public void setContratosSociais(List<ContratoSocialEntity> contratosSociais) {
		this.contratosSociais = contratosSociais;
	}

	public List<MobiliarioTipoDespesaEntity> getMobiliarioTipoDespesa() {
		return mobiliarioTipoDespesa;
	}

	/**
	 * Same in-place refill as setMobiliarioCbos.
	 */
	public void setMobiliarioTipoDespesa(List<MobiliarioTipoDespesaEntity> mobiliarioTipoDespesa) {
		if (this.mobiliarioTipoDespesa == null) {
			this.mobiliarioTipoDespesa = mobiliarioTipoDespesa;
		} else {
			this.mobiliarioTipoDespesa.clear();
			this.mobiliarioTipoDespesa.addAll(mobiliarioTipoDespesa);
		}
	}
	
	public MobiliarioTaxaEmbarqueEntity getMobiliarioTaxaEmbarque() {
		return mobiliarioTaxaEmbarque;
	}

	public void setMobiliarioTaxaEmbarque(MobiliarioTaxaEmbarqueEntity mobiliarioTaxaEmbarque) {
		this.mobiliarioTaxaEmbarque = mobiliarioTaxaEmbarque;
	}

	/**
	 * Derived, not stored: true exactly when a taxa-embarque child is attached.
	 */
	public Boolean getLancaTaxa() {
		if (mobiliarioTaxaEmbarque != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * The argument is discarded; the flag comes only from mobiliarioTaxaEmbarque through
	 * getLancaTaxa.
	 */
	public void setLancaTaxa(Boolean value) {}

	public List<MobiliarioContratoEntity> getMobiliarioContrato() {
		return mobiliarioContrato;
	}

	/**
	 * Same in-place refill as setMobiliarioCbos.
	 */
	public void setMobiliarioContrato(List<MobiliarioContratoEntity> mobiliarioContrato) {
		if (this.mobiliarioContrato == null) {
			this.mobiliarioContrato = mobiliarioContrato;
		} else {
			this.mobiliarioContrato.clear();
			this.mobiliarioContrato.addAll(mobiliarioContrato);
		}
	}
	
	public List<MobiliarioSituacaoEntity> getMobiliarioSituacao() {
		return mobiliarioSituacao;
	}

	/**
	 * Plain reference swap; this collection has no orphan removal.
	 */
	public void setMobiliarioSituacao(List<MobiliarioSituacaoEntity> mobiliarioSituacao) {
		this.mobiliarioSituacao = mobiliarioSituacao;
	}

	public CadastroGeralAisePK getId() {
        return id;
    }

    public void setId(CadastroGeralAisePK id) {
        this.id = id;
    }

    public BigDecimal getAreaBombeiro() {
        return areaBombeiro;
    }

    public void setAreaBombeiro(BigDecimal areaBombeiro) {
        this.areaBombeiro = areaBombeiro;
    }

    public BigDecimal getAreaPublicidade1() {
        return areaPublicidade1;
    }

    public void setAreaPublicidade1(BigDecimal areaPublicidade1) {
        this.areaPublicidade1 = areaPublicidade1;
    }

    public BigDecimal getAreaPublicidade2() {
        return areaPublicidade2;
    }

    public void setAreaPublicidade2(BigDecimal areaPublicidade2) {
        this.areaPublicidade2 = areaPublicidade2;
    }

    public BigDecimal getAreaUtilizada() {
        return areaUtilizada;
    }

    public void setAreaUtilizada(BigDecimal areaUtilizada) {
        this.areaUtilizada = areaUtilizada;
    }

    public BigDecimal getAreaPatio() {
        return areaPatio;
    }

    public void setAreaPatio(BigDecimal areaPatio) {
        this.areaPatio = areaPatio;
    }

    public BigDecimal getAreaConstruida() {
        return areaConstruida;
    }

    public void setAreaConstruida(BigDecimal areaConstruida) {
        this.areaConstruida = areaConstruida;
    }

    public String getAtividadePrincipal() {
        return atividadePrincipal;
    }

    public void setAtividadePrincipal(String atividadePrincipal) {
        this.atividadePrincipal = atividadePrincipal;
    }

    public CategoriaMobiliarioEntity getCategoriaMobiliario() {
        return categoriaMobiliario;
    }

    public void setCategoriaMobiliario(CategoriaMobiliarioEntity categoriaMobiliario) {
        this.categoriaMobiliario = categoriaMobiliario;
    }

    public ClassificacaoMobiliarioEntity getClassificacaoMobiliario() {
        return classificacaoMobiliario;
    }

    public void setClassificacaoMobiliario(ClassificacaoMobiliarioEntity classificacaoMobiliario) {
        this.classificacaoMobiliario = classificacaoMobiliario;
    }

    public Date getDataAbertura() {
        return dataAbertura;
    }

    public void setDataAbertura(Date dataAbertura) {
        this.dataAbertura = dataAbertura;
    }

    public Date getDataAlvara() {
        return dataAlvara;
    }

    public void setDataAlvara(Date dataAlvara) {
        this.dataAlvara = dataAlvara;
    }

    public Timestamp getDataAuditoriaFim() {
        return dataAuditoriaFim;
    }

    public void setDataAuditoriaFim(Timestamp dataAuditoriaFim) {
        this.dataAuditoriaFim = dataAuditoriaFim;
    }

    public Timestamp getDataAuditoriaInicio() {
        return dataAuditoriaInicio;
    }

    public void setDataAuditoriaInicio(Timestamp dataAuditoriaInicio) {
        this.dataAuditoriaInicio = dataAuditoriaInicio;
    }

    public Date getDataEncerramento() {
        return dataEncerramento;
    }

    public void setDataEncerramento(Date dataEncerramento) {
        this.dataEncerramento = dataEncerramento;
    }

    public Timestamp getDataHomologacao() {
        return dataHomologacao;
    }

    public void setDataHomologacao(Timestamp dataHomologacao) {
        this.dataHomologacao = dataHomologacao;
    }

    public Date getDataUltimaFiscalizacao() {
        return dataUltimaFiscalizacao;
    }

    public void setDataUltimaFiscalizacao(Date dataUltimaFiscalizacao) {
        this.dataUltimaFiscalizacao = dataUltimaFiscalizacao;
    }

    public Date getDataValidadeAlvara() {
        return dataValidadeAlvara;
    }

    public void setDataValidadeAlvara(Date dataValidadeAlvara) {
        this.dataValidadeAlvara = dataValidadeAlvara;
    }

    public String getDispensaNotaFiscal() {
        return dispensaNotaFiscal;
    }

    public void setDispensaNotaFiscal(String dispensaNotaFiscal) {
        this.dispensaNotaFiscal = dispensaNotaFiscal;
    }

    public BigDecimal getEntidade() {
        return entidade;
    }

    public void setEntidade(BigDecimal entidade) {
        this.entidade = entidade;
    }

    public Long getExercicioAlvara() {
        return exercicioAlvara;
    }

    public void setExercicioAlvara(Long exercicioAlvara) {
        this.exercicioAlvara = exercicioAlvara;
    }

    public BigDecimal getExercicioLaudo() {
        return exercicioLaudo;
    }

    public void setExercicioLaudo(BigDecimal exercicioLaudo) {
        this.exercicioLaudo = exercicioLaudo;
    }

    public BigDecimal getExercProcessoAbertura() {
        return exercProcessoAbertura;
    }

    public void setExercProcessoAbertura(BigDecimal exercProcessoAbertura) {
        this.exercProcessoAbertura = exercProcessoAbertura;
    }

    public BigDecimal getExercProcessoEncerramento() {
        return exercProcessoEncerramento;
    }

    public void setExercProcessoEncerramento(BigDecimal exercProcessoEncerramento) {
        this.exercProcessoEncerramento = exercProcessoEncerramento;
    }

    public String getGerente() {
        return gerente;
    }

    public void setGerente(String gerente) {
        this.gerente = gerente;
    }

    public Long getIdNotificacaoFiscalizacao() {
        return idNotificacaoFiscalizacao;
    }

    public void setIdNotificacaoFiscalizacao(Long idNotificacaoFiscalizacao) {
        this.idNotificacaoFiscalizacao = idNotificacaoFiscalizacao;
    }

    public Long getIdProcessoAbertura() {
        return idProcessoAbertura;
    }

    public void setIdProcessoAbertura(Long idProcessoAbertura) {
        this.idProcessoAbertura = idProcessoAbertura;
    }

    public Long getIdProcessoEncerramento() {
        return idProcessoEncerramento;
    }

    public void setIdProcessoEncerramento(Long idProcessoEncerramento) {
        this.idProcessoEncerramento = idProcessoEncerramento;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getJuntaComercial() {
        return juntaComercial;
    }

    public void setJuntaComercial(String juntaComercial) {
        this.juntaComercial = juntaComercial;
    }

    public BigDecimal getLaudo() {
        return laudo;
    }

    public void setLaudo(BigDecimal laudo) {
        this.laudo = laudo;
    }

    public String getMicroEmpresa() {
        return microEmpresa;
    }

    public void setMicroEmpresa(String microEmpresa) {
        this.microEmpresa = microEmpresa;
    }

    public Long getNumeroAlvara() {
        return numeroAlvara;
    }

    public void setNumeroAlvara(Long numeroAlvara) {
        this.numeroAlvara = numeroAlvara;
    }

    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    public String getObservacaoAlvara() {
        return observacaoAlvara;
    }

    public void setObservacaoAlvara(String observacaoAlvara) {
        this.observacaoAlvara = observacaoAlvara;
    }

    public Long getPessoaEmpresa() {
        return pessoaEmpresa;
    }

    public void setPessoaEmpresa(Long pessoaEmpresa) {
        this.pessoaEmpresa = pessoaEmpresa;
    }

    public PessoaMobiliarioEntity getPessoaMobiliario() {
        return pessoaMobiliario;
    }

    public void setPessoaMobiliario(PessoaMobiliarioEntity pessoaMobiliario) {
        this.pessoaMobiliario = pessoaMobiliario;
    }

    public Long getQtdeFuncionario() {
        return qtdeFuncionario;
    }

    /**
     * The parameter is lower-cased but assigns the camel-case field; the same holds for the next
     * few setters.
     */
    public void setQtdeFuncionario(Long qtdefuncionario) {
        this.qtdeFuncionario = qtdefuncionario;
    }

    public Long getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(Long ramoatividade) {
        this.ramoAtividade = ramoatividade;
    }

    public String getRegistroFederal() {
        return registroFederal;
    }

    public void setRegistroFederal(String registrofederal) {
        this.registroFederal = registrofederal;
    }

    public String getSubstituicaoTributaria() {
        return substituicaoTributaria;
    }

    public void setSubstituicaoTributaria(String substituicaotributaria) {
        this.substituicaoTributaria = substituicaotributaria;
    }

    public String getSuperSimples() {
        return superSimples;
    }

    public void setSuperSimples(String supersimples) {
        this.superSimples = supersimples;
    }

    public Long getSuperSimplesAnexo() {
        return superSimplesAnexo;
    }

    public void setSuperSimplesAnexo(Long supersimplesanexo) {
        this.superSimplesAnexo = supersimplesanexo;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public CadastroGeralAiseEntity getCadastroGeral() {
        return cadastroGeral;
    }

    public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
        this.cadastroGeral = cadastroGeral;
    }
    
    public CadastroImobiliarioEntity getCadastroImobiliario() {
    	return cadastroImobiliario;
    }

    public void setCadastroImobiliario(CadastroImobiliarioEntity cadastroImobiliario) {
    	this.cadastroImobiliario = cadastroImobiliario;
    }

    public Long getCmcresponsavel() {
        return cmcresponsavel;
    }

    public void setCmcresponsavel(Long cmcresponsavel) {
        this.cmcresponsavel = cmcresponsavel;
    }

    public NaturezaJuridicaEntity getNaturezaJuridica() {
        return naturezaJuridica;
    }

    public void setNaturezaJuridica(NaturezaJuridicaEntity naturezaJuridica) {
        this.naturezaJuridica = naturezaJuridica;
    }

    /**
     * May return null until the collection is loaded or an entry is added.
     */
    public List<MobiliarioHorarioEspecialEntity> getMobiliarioHorarioEspecial() {
    	return mobiliarioHorarioEspecial;
    }
    
    /**
     * Appends without a duplicate check, unlike addMobiliarioAtividade.
     */
    public void addMobiliarioHorarioEspecial(MobiliarioHorarioEspecialEntity mobiliarioHorarioEspecial) {
    	// An absent list is replaced with a new one before the entry is added.
    	if(this.mobiliarioHorarioEspecial == null) {
    		this.mobiliarioHorarioEspecial = new ArrayList<>();
    	}
    	this.mobiliarioHorarioEspecial.add(mobiliarioHorarioEspecial);
    }
    
    /**
     * Returns the live list, so changes the caller makes to it change this entity's collection.
     */
    public List<MobiliarioSituacaoEntity> addMobiliarioSituacao(MobiliarioSituacaoEntity mobSituacao) {
    	if (mobiliarioSituacao == null) {
    		mobiliarioSituacao = new ArrayList<>();
    	}
    	mobiliarioSituacao.add(mobSituacao);
    	return mobiliarioSituacao;
    }
    
    /**
     * Scans in list order and returns the situation of the first entry whose atual flag matches
     * SimNaoEnum.SIM's short text, ignoring case. The list must not be null; the result is null
     * when no entry matches.
     */
    public SituacaoMobiliarioEntity getMobiliarioSituacaoAtual() {
    	for (MobiliarioSituacaoEntity mobiliarioSituacao : this.mobiliarioSituacao) {
    		if (SimNaoEnum.SIM.getShortText().equalsIgnoreCase(mobiliarioSituacao.getAtual())) {
    			return mobiliarioSituacao.getSituacaoMobiliario();
    		}
    	}
    	
		return null;
    }

    /**
     * True only when the linked person's id equals 9L. pessoaMobiliario itself must not be null. A
     * null inner id yields false.
     */
    public Boolean isCadastroAvulso() {
    	if (pessoaMobiliario.getPessoaMobiliario() != null) {
    		return pessoaMobiliario.getPessoaMobiliario().equals(9L);			
		}
    	return false;
    }
    
    /**
     * Only id contributes: a null id hashes to 31 * 1 + 0 = 31, so all unsaved instances without
     * an id share one bucket.
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((id == null) ? 0 : id.hashCode());
      return result;
    }
   
    /**
     * Requires the exact same runtime class, then compares ids; two instances whose ids are both
     * null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      CadastroMobiliarioEntity other = (CadastroMobiliarioEntity) obj;
      if (id == null) {
         if (other.id != null)
            return false;
      } else if (!id.equals(other.id))
         return false;
      return true;
    }  
    
    /**
     * Delegates the conversion to the linked general record; returns null when no record is
     * linked.
     */
    public CadastroGeralVo toCadastroGeralVo() {
		return cadastroGeral != null ? cadastroGeral.toCadastroGeralVo() : null;
	}
    
    /**
     * Checks only the reference. With the lazy fetch, a proxy counts as present without loading
     * the target.
     */
    public boolean possuiImobiliario() {
    	return Objects.nonNull(cadastroImobiliario);
    }
    
    /**
     * Short-circuits, so a missing general record yields false instead of dereferencing null.
     */
    public boolean possuiLogradouro() {
		return Objects.nonNull(cadastroGeral) && Objects.nonNull(cadastroGeral.getLogradouro());
	}
    
    /**
     * Counts activities whose principal flag equals SIM's short text exactly, case-sensitive
     * unlike getMobiliarioSituacaoAtual. For example, two flagged activities and one unflagged
     * give 2 > 1, so the result is true; a single flagged activity gives false.
     */
    public boolean possuiMaisDeUmaAtividadePrincipal() {
    	return mobiliarioAtividades.stream()
    			.filter(principal -> SimNaoEnum.SIM.getShortText().equals(principal.getAtividadePrincipal()))
    			.collect(Collectors.toList()).size() > UM_PRINCIPAL;    			
	}
    
    /**
     * Overwrites the principal flag on every activity with the same value, whatever each held
     * before; an empty list is left as is.
     */
    public void addPrincipalEmTodosMobAtividades(String principal) {
    	for (CadastroMobiliarioAtividadeEntity mobAtividade : mobiliarioAtividades) {
			mobAtividade.setAtividadePrincipal(principal);
		}
    }
    
    /**
     * Same counting rule as possuiMaisDeUmaAtividadePrincipal, applied to the principal flag of
     * services.
     */
    public boolean possuiMaisDeUmServicoPrincipal() {
    	return mobiliarioServicos.stream()
    			.filter(principal -> SimNaoEnum.SIM.getShortText().equals(principal.getPrincipal()))
    			.collect(Collectors.toList()).size() > UM_PRINCIPAL;
    }
    
    /**
     * Sets every service's principal flag to the given value, discarding earlier per-service
     * choices.
     */
    public void addPrincipalEmTodosMobServicos(String principal) {
    	for (MobiliarioServicoEntity mobServico : mobiliarioServicos) {
    		mobServico.setPrincipal(principal);
    	}
    }

}
