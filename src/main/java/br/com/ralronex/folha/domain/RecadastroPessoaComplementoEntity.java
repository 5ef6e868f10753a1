/*
 * Maps the complementary personal data of a RecadastroPessoaEntity: sex, marital status,
 * schooling, birth and death dates with their certificate, book and page, birth city and physical
 * traits. Country code and birth federation unit are not stored; their getters derive both from
 * the birth city when one is set, and otherwise return whatever the setters left.
 * validar(ValidacaoException) checks the death date against the current moment and against the
 * birth date, adding messages to the caller's exception.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity(name="RecadastroPessoaComplemento")
@Table(name = "rhrecadastropessoacomplemento")
public class RecadastroPessoaComplementoEntity implements ValidationEntityDef {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(generator = "GEN_RECADASTROPESSOACOMPLEMENTO" , strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_RECADASTROPESSOACOMPLEMENTO", sequenceName = "S42RECADASTROPESSOACOMPLEMENTO")
	private Long id;
	
	@ManyToOne
	private RecadastroPessoaEntity recadastroPessoa;
	
	
	private String sexo;
	
	private String estadoCivil;
	
	@ManyToOne
	@JoinColumn(name="grauinstrucao",referencedColumnName="idgrauinstrucao")
	private GrauInstrucaoEntity grauInstrucao;
	
	/**
	 * Only the calendar date is stored, so any time of day set here is dropped once the value is
	 * written and read back.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataNascimento;
	
	private String certidao;
	
	private String livro;
	
	private String folha;
	
	@Temporal(TemporalType.DATE)
	private Date dataObito;
	
	private String certidaoObito;
	
	private String livroObito;
	
	private String folhaObito;
	
	/**
	 * Transient, so not written to the table; after loading it is null until getCodigoPais or
	 * getUnidadeFederacaoNascimento fills it from cidadeNascimento, or setCodigoPais sets it.
	 */
	@Transient
	private Long codigoPais;
	
	/**
	 * Also transient and filled the same way as codigoPais; the birth federation unit persists
	 * only indirectly through cidadeNascimento.
	 */
	@Transient
	private UnidadeFederacaoEntity unidadeFederacaoNascimento;
	
	@ManyToOne
	@JoinColumn(name="cidadenascimento",referencedColumnName="cidade")
	private CidadeEntity cidadeNascimento;
	
	private String tipoSangue;
	
	private BigDecimal peso;

	private BigDecimal altura;

	private String corPele;

	private String cabelo;

	private String olhos;

	private String deficiente;

	private String sinaisParticulares;
	
	private String causaMorte;

	
	public RecadastroPessoaComplementoEntity() {
		super();
	}
	
	
	public RecadastroPessoaComplementoEntity(RecadastroPessoaEntity recadastroPessoa) {
		this.recadastroPessoa = recadastroPessoa;
	}


	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public RecadastroPessoaEntity getRecadastroPessoa() {
		return recadastroPessoa;
	}


	public void setRecadastroPessoa(RecadastroPessoaEntity recadastroPessoa) {
		this.recadastroPessoa = recadastroPessoa;
	}


	public String getSexo() {
		return sexo;
	}


	public void setSexo(String sexo) {
		this.sexo = sexo;
	}


	public String getEstadoCivil() {
		return estadoCivil;
	}


	public void setEstadoCivil(String estadoCivil) {
		this.estadoCivil = estadoCivil;
	}


	public GrauInstrucaoEntity getGrauInstrucao() {
		return grauInstrucao;
	}


	public void setGrauInstrucao(GrauInstrucaoEntity grauInstrucao) {
		this.grauInstrucao = grauInstrucao;
	}


	public Date getDataNascimento() {
		return dataNascimento;
	}


	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}


	public String getCertidao() {
		return certidao;
	}


	public void setCertidao(String certidao) {
		this.certidao = certidao;
	}


	public String getLivro() {
		return livro;
	}


	public void setLivro(String livro) {
		this.livro = livro;
	}


	public String getFolha() {
		return folha;
	}


	public void setFolha(String folha) {
		this.folha = folha;
	}


	public Date getDataObito() {
		return dataObito;
	}


	public void setDataObito(Date dataObito) {
		this.dataObito = dataObito;
	}


	public String getCertidaoObito() {
		return certidaoObito;
	}


	public void setCertidaoObito(String certidaoObito) {
		this.certidaoObito = certidaoObito;
	}


	public String getLivroObito() {
		return livroObito;
	}


	public void setLivroObito(String livroObito) {
		this.livroObito = livroObito;
	}


	public String getFolhaObito() {
		return folhaObito;
	}


	public void setFolhaObito(String folhaObito) {
		this.folhaObito = folhaObito;
	}


	/**
	 * When a birth city is set, recomputes both transient fields from it, overwriting any value
	 * from setCodigoPais or setUnidadeFederacaoNascimento, and then needs the city's federation
	 * unit and that unit's id to be non-null. With no city, returns whatever was last set,
	 * possibly null.
	 */
	public Long getCodigoPais() {
		if(Objects.nonNull(cidadeNascimento)) {
			this.unidadeFederacaoNascimento = cidadeNascimento.getUnidadeFederacao();
			this.codigoPais = unidadeFederacaoNascimento.getId().getCodigoPais();
		}
		return codigoPais;
	}


	/**
	 * Takes effect only while cidadeNascimento is null; otherwise the next getter call replaces
	 * it.
	 */
	public void setCodigoPais(Long codigoPais) {
		this.codigoPais = codigoPais;
	}


	/**
	 * Same derivation as getCodigoPais, so calling either getter fills both transient fields.
	 */
	public UnidadeFederacaoEntity getUnidadeFederacaoNascimento() {
		if(Objects.nonNull(cidadeNascimento)) {
			this.unidadeFederacaoNascimento = cidadeNascimento.getUnidadeFederacao();
			this.codigoPais = unidadeFederacaoNascimento.getId().getCodigoPais();
		}
		return unidadeFederacaoNascimento;
	}


	/**
	 * Like setCodigoPais, the value holds only while no birth city is set.
	 */
	public void setUnidadeFederacaoNascimento(UnidadeFederacaoEntity unidadeFederacaoNascimento) {
		this.unidadeFederacaoNascimento = unidadeFederacaoNascimento;
	}


	public CidadeEntity getCidadeNascimento() {
		return cidadeNascimento;
	}


	public void setCidadeNascimento(CidadeEntity cidadeNascimento) {
		this.cidadeNascimento = cidadeNascimento;
	}


	public String getTipoSangue() {
		return tipoSangue;
	}


	public void setTipoSangue(String tipoSangue) {
		this.tipoSangue = tipoSangue;
	}


	public BigDecimal getPeso() {
		return peso;
	}


	public void setPeso(BigDecimal peso) {
		this.peso = peso;
	}


	public BigDecimal getAltura() {
		return altura;
	}


	public void setAltura(BigDecimal altura) {
		this.altura = altura;
	}


	public String getCorPele() {
		return corPele;
	}


	public void setCorPele(String corPele) {
		this.corPele = corPele;
	}


	public String getCabelo() {
		return cabelo;
	}


	public void setCabelo(String cabelo) {
		this.cabelo = cabelo;
	}


	public String getOlhos() {
		return olhos;
	}


	public void setOlhos(String olhos) {
		this.olhos = olhos;
	}


	public String getDeficiente() {
		return deficiente;
	}


	public void setDeficiente(String deficiente) {
		this.deficiente = deficiente;
	}


	public String getSinaisParticulares() {
		return sinaisParticulares;
	}


	public void setSinaisParticulares(String sinaisParticulares) {
		this.sinaisParticulares = sinaisParticulares;
	}


	public String getCausaMorte() {
		return causaMorte;
	}


	public void setCausaMorte(String causaMorte) {
		this.causaMorte = causaMorte;
	}


	@Override
	public void validar() throws ValidacaoException {
		
	}

	/**
	 * Adds at most one message: a death date after the current moment is reported ahead of the
	 * birth check, so a future death date that is also before birth reports only the future case.
	 * Nothing is checked without a death date, and the birth comparison is skipped when
	 * dataNascimento is null.
	 */
	public void validar(ValidacaoException ve) {
		
		if (dataObito != null) {
			// Compares with the current instant including its time, so a death date of today with
			// no time part is not later and passes.
			if (dataObito.compareTo(new Date()) > 0) {
				ve.adicionarMensagem("A data do óbito"
						+ " não pode ser maior que hoje.");
			} else if (dataNascimento != null && dataObito.compareTo(dataNascimento) < 0) {
				ve.adicionarMensagem("A data do óbito"
						+ " não pode ser anterior ao nascimento.");
			}
		}
	}

}
