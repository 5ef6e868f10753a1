/*
 * Maps the rows of a database view of per-person indemnity and temporary-pay amounts onto an
 * entity keyed by an embedded composite identifier. Hibernate's @Immutable makes the entity
 * read-only, so values changed through the setters are not written back on flush. Each amount
 * field binds to one def_NN column through its @Column name, so renaming a Java field does not
 * change the column it reads.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity(name = "verbasIndenizatoriasOutrasRemuneracoesTemporariasView")
@Table(name = "vw_verbas_indenizatorias")
@Immutable
public class VerbasIndenizatoriasOutrasRemuneracoesTemporariasView implements EntityDef {

	private static final long serialVersionUID = 6202149966676085542L;

	/**
	 * The whole embedded key object is the identity, so two view rows with the same key values
	 * resolve to the same instance within one persistence context.
	 */
	@EmbeddedId
	VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK id;

	private Long classe;

	private String nome;
	
	/**
	 * The cargo and lotacao columns are mapped to description fields, so the Java names differ
	 * from the column names here and in the next mapping.
	 */
	@Column(name = "cargo")
	private String descricaoCargo;
	
	@Column(name = "lotacao")
	private String descricaoLotacao;

	private Long situacao;

	/**
	 * Amounts are boxed Double, so a NULL in the view stays null instead of becoming 0.0, and code
	 * that sums these getters must handle null.
	 */
	@Column(name = "def_13")
	private Double auxilioAlimentacao;

	@Column(name = "def_14")
	private Double auxilioSaude;

	@Column(name = "def_15")
	private Double auxilioPreEscolar;
	
	@Column(name = "def_16")
	private Double auxilioMoradia;
	
	@Column(name = "def_17")
	private Double valoresAtrasadosExercicioAtual;
	
	@Column(name = "def_18")
	private Double adicionalNoturno;

	@Column(name = "def_19")
	private Double servicoExtraordinario;

	@Column(name = "def_20")
	private Double substituicaoFuncao;

	@Column(name = "def_21")
	private Double cumulacoes;

	@Column(name = "def_22")
	private Double auxilioCursos;

	/**
	 * JPA needs this public no-argument constructor to build instances from the view's rows.
	 */
	public VerbasIndenizatoriasOutrasRemuneracoesTemporariasView() {
		super();
	}

	public VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK getId() {
		return id;
	}

	public Long getClasse() {
		return classe;
	}

	public String getNome() {
		return nome;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public String getDescricaoLotacao() {
		return descricaoLotacao;
	}
	
	public Long getSituacao() {
		return situacao;
	}

	public Double getAuxilioAlimentacao() {
		return auxilioAlimentacao;
	}

	public Double getAuxilioSaude() {
		return auxilioSaude;
	}

	public Double getAuxilioPreEscolar() {
		return auxilioPreEscolar;
	}

	public Double getAuxilioMoradia() {
		return auxilioMoradia;
	}

	public Double getValoresAtrasadosExercicioAtual() {
		return valoresAtrasadosExercicioAtual;
	}

	public Double getAdicionalNoturno() {
		return adicionalNoturno;
	}

	public Double getServicoExtraordinario() {
		return servicoExtraordinario;
	}

	public Double getSubstituicaoFuncao() {
		return substituicaoFuncao;
	}

	public Double getCumulacoes() {
		return cumulacoes;
	}

	public Double getAuxilioCursos() {
		return auxilioCursos;
	}

	/**
	 * Replacing the key changes only this object and does not reload the other fields for the new
	 * key.
	 */
	public void setId(VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK id) {
		this.id = id;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public void setDescricaoLotacao(String descricaoLotacao) {
		this.descricaoLotacao = descricaoLotacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public void setAuxilioAlimentacao(Double auxilioAlimentacao) {
		this.auxilioAlimentacao = auxilioAlimentacao;
	}

	public void setAuxilioSaude(Double auxilioSaude) {
		this.auxilioSaude = auxilioSaude;
	}

	public void setAuxilioPreEscolar(Double auxilioPreEscolar) {
		this.auxilioPreEscolar = auxilioPreEscolar;
	}

	public void setAuxilioMoradia(Double auxilioMoradia) {
		this.auxilioMoradia = auxilioMoradia;
	}

	public void setValoresAtrasadosExercicioAtual(Double valoresAtrasadosExercicioAtual) {
		this.valoresAtrasadosExercicioAtual = valoresAtrasadosExercicioAtual;
	}

	public void setAdicionalNoturno(Double adicionalNoturno) {
		this.adicionalNoturno = adicionalNoturno;
	}

	public void setServicoExtraordinario(Double servicoExtraordinario) {
		this.servicoExtraordinario = servicoExtraordinario;
	}

	public void setSubstituicaoFuncao(Double substituicaoFuncao) {
		this.substituicaoFuncao = substituicaoFuncao;
	}

	public void setCumulacoes(Double cumulacoes) {
		this.cumulacoes = cumulacoes;
	}

	public void setAuxilioCursos(Double auxilioCursos) {
		this.auxilioCursos = auxilioCursos;
	}
}
