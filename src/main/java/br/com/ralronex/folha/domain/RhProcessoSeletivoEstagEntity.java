/*
 * Maps one row of the rhprocessoseletivoestag table to a JPA entity. It has read-only many-to-one
 * links to entidade, comarca, lotacao and curso rows, and a lazily loaded list of
 * RhProcessoSeletivoEditalEstagEntity children that are saved and removed together with it. Four
 * transient fields travel with the instance but are never stored.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "RhProcessoSeletivoEstagEntity")
@Table(name = "rhprocessoseletivoestag")
public class RhProcessoSeletivoEstagEntity implements EntityDef {
	
	private static final long serialVersionUID = 215412483036431054L;

	/**
	 * No generator is declared, so codigoProcesso must be set before the entity is persisted.
	 */
	@Id
	private Long codigoProcesso;
	
	/**
	 * With insertable and updatable false, JPA only reads the entidade column through this link;
	 * setting another EntidadeEntity changes the object in memory, not the stored column.
	 */
	@ManyToOne
    @JoinColumn(name = "entidade", insertable = false, updatable = false, referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	/**
	 * edital, protocolo, signatario and vaga are plain nullable Long columns named after their
	 * fields, holding raw numbers rather than links to other entities.
	 */
	private Long edital;
	
	private Long protocolo;
	
	@ManyToOne
    @JoinColumn(name = "comarca", insertable = false, updatable = false, referencedColumnName = "codigoComarca")
	private RhComarca comarca;
	
	/**
	 * This four-column key shares the entidade column with the link above; JPA accepts one column
	 * in several mappings only when at most one of them writes it, which holds here because both
	 * are read-only.
	 */
	@ManyToOne
    @JoinColumns({
	    @JoinColumn(name = "entidade", insertable = false, updatable = false, referencedColumnName = "entidade"),
	    @JoinColumn(name = "modelolotacao", insertable = false, updatable = false, referencedColumnName = "modelolotacao"),
	    @JoinColumn(name = "nivellotacao", insertable = false, updatable = false, referencedColumnName = "nivellotacao"),
	    @JoinColumn(name = "lotacao", insertable = false, updatable = false, referencedColumnName = "lotacao")})
    private RhLotacaoEntity lotacao;
	
	private Long signatario;
	
    private String nivel;
    
	@ManyToOne
    @JoinColumn(name = "curso", insertable = false, updatable = false, referencedColumnName = "curso")
    private RhCursoEntity curso;
	
	private Long vaga;
	
    /**
     * The children own the foreign key through their codigoProcesso mapping. CascadeType.ALL
     * carries persist, merge and remove to them, and orphanRemoval deletes a child taken out of
     * the list. The lazy list loads on first access, which needs an open persistence context.
     */
    @OneToMany(mappedBy = "codigoProcesso", orphanRemoval = true, fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	private List<RhProcessoSeletivoEditalEstagEntity> editais;
    
    // Dados Transient
    
    @Transient 
    private String periodoInscricao;
    
    /**
     * As with periodoInscricao, JPA skips these dates, so an entity read from the database has
     * them null until code sets them.
     */
    @Transient 
    private Date dataPublicacao;
    
    @Transient 
    private Date inicioInscricao;
    
    @Transient 
    private Date fimInscricao;

	public Long getCodigoProcesso() {
		return codigoProcesso;
	}

	public void setCodigoProcesso(Long codigoProcesso) {
		this.codigoProcesso = codigoProcesso;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getEdital() {
		return edital;
	}

	public void setEdital(Long edital) {
		this.edital = edital;
	}

	public Long getProtocolo() {
		return protocolo;
	}

	public void setProtocolo(Long protocolo) {
		this.protocolo = protocolo;
	}

	public RhComarca getComarca() {
		return comarca;
	}

	public void setComarca(RhComarca comarca) {
		this.comarca = comarca;
	}

	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}

	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	public Long getSignatario() {
		return signatario;
	}

	public void setSignatario(Long signatario) {
		this.signatario = signatario;
	}

	public String getNivel() {
		return nivel;
	}

	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	public RhCursoEntity getCurso() {
		return curso;
	}

	public void setCurso(RhCursoEntity curso) {
		this.curso = curso;
	}

	public Long getVaga() {
		return vaga;
	}

	public void setVaga(Long vaga) {
		this.vaga = vaga;
	}

	public List<RhProcessoSeletivoEditalEstagEntity> getEditais() {
		return editais;
	}

	public void setEditais(List<RhProcessoSeletivoEditalEstagEntity> editais) {
		this.editais = editais;
	}

	public String getPeriodoInscricao() {
		return periodoInscricao;
	}

	public void setPeriodoInscricao(String periodoInscricao) {
		this.periodoInscricao = periodoInscricao;
	}

	public Date getDataPublicacao() {
		return dataPublicacao;
	}

	public void setDataPublicacao(Date dataPublicacao) {
		this.dataPublicacao = dataPublicacao;
	}

	public Date getInicioInscricao() {
		return inicioInscricao;
	}

	public void setInicioInscricao(Date inicioInscricao) {
		this.inicioInscricao = inicioInscricao;
	}

	public Date getFimInscricao() {
		return fimInscricao;
	}

	public void setFimInscricao(Date fimInscricao) {
		this.fimInscricao = fimInscricao;
	}

}
