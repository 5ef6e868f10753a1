/*
 * Maps table rhvagaencaminhamento, where each row links a candidate to a job opening together with
 * dates for each stage and a situacao code. The key comes from a database sequence. Both links are
 * JPA associations, so reading a row also reaches the opening and the candidate. This class does
 * not override equals or hashCode, so instances compare by object identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "RhVagaEncaminhamento")
@Table(name = "rhvagaencaminhamento")
public class RhVagaEncaminhamentoEntity implements EntityDef {

	private static final long serialVersionUID = -2046400817551358845L;

	/**
	 * The value is drawn from sequence s01id_rhvagaencaminhamento when the entity is persisted, so
	 * it is null on a new instance until then.
	 */
	@Id
	@GeneratedValue(generator = "GEN_AGENCIAEMPREGOVAGA", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_AGENCIAEMPREGOVAGA", sequenceName = "s01id_rhvagaencaminhamento")
	private Long vagaEncaminhamento;
	
	@ManyToOne
	@JoinColumn(name = "agenciaempregovaga", referencedColumnName = "agenciaempregovaga")
	private RhAgenciaEmpregoVagaEntity agenciaEmpregoVaga; // agenciaempregovaga
	
	@ManyToOne
	@JoinColumn(name = "candidato", referencedColumnName = "candidato")
	private RhCandidatoEntity candidato;
	
	/**
	 * These four dates are independent columns. This class does not check that they are set
	 * together or that they follow one another in order.
	 */
	private Date dataEncaminhamento; 
	private Date dataAgendamento; 
	private Date dataEntrevista;
	private Date dataAdmissao;
	/**
	 * A numeric status code. Its values are not defined in this class.
	 */
	private Long situacao;	
	private String observacao;
	/**
	 * Stored as a bare number, not as an association, so any file it refers to has to be looked up
	 * separately.
	 */
	private Long idArquivo;

	public Long getVagaEncaminhamento() {
		return vagaEncaminhamento;
	}

	public void setVagaEncaminhamento(Long vagaEncaminhamento) {
		this.vagaEncaminhamento = vagaEncaminhamento;
	}

	public RhCandidatoEntity getCandidato() {
		return candidato;
	}

	public void setCandidato(RhCandidatoEntity candidato) {
		this.candidato = candidato;
	}

	public Date getDataEncaminhamento() {
		return dataEncaminhamento;
	}

	public void setDataEncaminhamento(Date dataEncaminhamento) {
		this.dataEncaminhamento = dataEncaminhamento;
	}

	public Date getDataAgendamento() {
		return dataAgendamento;
	}

	public void setDataAgendamento(Date dataAgendamento) {
		this.dataAgendamento = dataAgendamento;
	}

	public Date getDataEntrevista() {
		return dataEntrevista;
	}

	public void setDataEntrevista(Date dataEntrevista) {
		this.dataEntrevista = dataEntrevista;
	}

	public Date getDataAdmissao() {
		return dataAdmissao;
	}

	public void setDataAdmissao(Date dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public Long getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(Long idArquivo) {
		this.idArquivo = idArquivo;
	}

	public RhAgenciaEmpregoVagaEntity getAgenciaEmpregoVaga() {
		return agenciaEmpregoVaga;
	}

	public void setAgenciaEmpregoVaga(RhAgenciaEmpregoVagaEntity agenciaEmpregoVaga) {
		this.agenciaEmpregoVaga = agenciaEmpregoVaga;
	}

	public Long getSituacao() {
		return situacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}
	
}
