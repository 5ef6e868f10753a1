/*
 * JPA entity for one row of the EnderecoPessoa table: an address of a person, keyed by the
 * embedded person-plus-sequence key. It links to a neighbourhood through the cidade/bairro columns
 * and to a street through cidade/logradouro. The street link is read-only, so the plain logradouro
 * column is what gets stored, and setLogradouroEndereco keeps the two in step. toEnderecoVo and
 * toEnderecoCadastroVo flatten the entity and its links into view objects. getEnderecoResumido
 * builds a one-line text address, and the equalsX helpers compare single fields for callers that
 * check which parts of an address changed.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.vo.EnderecoCadastroVo;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;
import br.com.ralronex.tributacao.enumerator.EnderecoTipoEnum;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "EnderecoPessoa")
@Table(name="EnderecoPessoa")
public class EnderecoPessoaEntity implements EntityDef{
	
	private static final long serialVersionUID = -2711026508577925053L;
	/**
	 * Composite key of person and sequence; two keys match according to EnderecoPessoaPK.equals.
	 */
	@EmbeddedId
	private EnderecoPessoaPK id;
	/**
	 * This link writes both the cidade and the bairro columns. cidade is also a join column of
	 * logradouroEndereco, but there it is read-only, so the stored city comes from this
	 * neighbourhood.
	 */
	@ManyToOne
	@JoinColumns(
			{
				@JoinColumn(
						name="cidade",
						referencedColumnName="cidade"),
				@JoinColumn(
						name="bairro",
						referencedColumnName="bairro")
			}
			)
	private BairroEntity bairro;
	/**
	 * Held as a number, so toEnderecoVo and getEnderecoResumido print it through Long.toString,
	 * which drops any leading zeros.
	 */
	private Long cep;
	private String complemento;
	@Temporal(TemporalType.DATE)
	private Date dataAlteracao;
	private String domicilioFiscalEstabelecido;
	/**
	 * Raw street code that is written to the table; the logradouroEndereco link cannot write it.
	 */
	private Long logradouro;
	private String numero;
	
	private Long pais;
	
	/**
	 * Kept as text but read as a number: toEnderecoVo calls Long.parseLong on it, which throws
	 * NumberFormatException for non-digits, and toEnderecoCadastroVo resolves it through
	 * EnderecoTipoEnum.fromTipo.
	 */
	private String tipoEndereco;
	private String tipoEnderecoAntigo;
	private String unidadeFederacao;
	
	/**
	 * Persisting this address also persists a new street set here, yet both join columns are
	 * read-only, so the street code reaches the table only through the logradouro field.
	 */
	@ManyToOne(cascade= CascadeType.PERSIST)
	@JoinColumns(
			{
					@JoinColumn(name="cidade", referencedColumnName="cidade", insertable=false,updatable=false),
					@JoinColumn(name="logradouro", referencedColumnName="logradouro", insertable=false,updatable=false)
			}
			)
	private LogradouroEntity logradouroEndereco;
	
	/**
	 * Read-only, lazily loaded column; JPA never inserts or updates it from this entity.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Column(insertable=false,updatable=false)
	private Long idUnico;

	

	/**
	 * Construtor Padrão
	 */
	public EnderecoPessoaEntity(){		
	}
	
	/**
	 * Em caso de haver updates em outro objeto utilize para clonar.
	 * @param enderecopessoa
	 */
	public EnderecoPessoaEntity(EnderecoPessoaEntity enderecopessoa){
		// Shallow copy: the key, the linked entities and the Date object are shared with the
		// source, not duplicated.
		this();
		this.id = enderecopessoa.id;
		this.bairro = enderecopessoa.bairro;
		this.cep = enderecopessoa.cep;
		this.complemento = enderecopessoa.complemento;
		this.dataAlteracao = enderecopessoa.dataAlteracao;
		this.domicilioFiscalEstabelecido = enderecopessoa.domicilioFiscalEstabelecido;
		this.logradouro = enderecopessoa.logradouro;
		this.numero = enderecopessoa.numero;
		this.pais = enderecopessoa.pais;
		this.tipoEndereco = enderecopessoa.tipoEndereco;
		this.tipoEnderecoAntigo = enderecopessoa.tipoEnderecoAntigo;
		this.unidadeFederacao = enderecopessoa.unidadeFederacao;
		this.logradouroEndereco = enderecopessoa.logradouroEndereco;
	}

	public EnderecoPessoaPK getId() {
		return id;
	}
	public void setId(EnderecoPessoaPK id) {
		this.id = id;
	}
	public Long getIdUnico() {
		return idUnico;
	}
	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}
	public Long getCep() {
		return cep;
	}
	public void setCep(Long cep) {
		this.cep = cep;
	}
	public String getComplemento() {
		return complemento;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
	public Date getDataAlteracao() {
		return dataAlteracao;
	}
	public void setDataAlteracao(Date dataalteracao) {
		this.dataAlteracao = dataalteracao;
	}
	public String getDomicilioFiscalEstabelecido() {
		return domicilioFiscalEstabelecido;
	}
	public void setDomicilioFiscalEstabelecido(
			String domiciliofiscalestabelecido) {
		this.domicilioFiscalEstabelecido = domiciliofiscalestabelecido;
	}
	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public Long getPais() {
		return pais;
	}
	public void setPais(Long pais) {
		this.pais = pais;
	}
	public String getTipoEndereco() {
		return tipoEndereco;
	}
	public void setTipoEndereco(String tipoendereco) {
		this.tipoEndereco = tipoendereco;
	}
	public String getTipoEnderecoAntigo() {
		return tipoEnderecoAntigo;
	}
	public void setTipoEnderecoAntigo(String tipoenderecoantigo) {
		this.tipoEnderecoAntigo = tipoenderecoantigo;
	}
	public String getUnidadeFederacao() {
		return unidadeFederacao;
	}
	public void setUnidadeFederacao(String unidadefederacao) {
		this.unidadeFederacao = unidadefederacao;
	}
	
	public BairroEntity getBairro() {
		return bairro;
	}
	public void setBairro(BairroEntity bairro) {
		this.bairro = bairro;
	}
	
	public EnderecoVo toEnderecoVo(){
		EnderecoVo enderecoVo = new EnderecoVo();
		// Needs a non-null id, otherwise this line throws NullPointerException;
		// toEnderecoCadastroVo does not have this requirement.
		enderecoVo.setId(this.id.getSequencia());
		enderecoVo.setComplemento(this.complemento);
		enderecoVo.setNumero(this.numero);
		if(bairro != null){
			// With a neighbourhood present, its id, city and the city's unidadeFederacao chain
			// must all be non-null for the lines below.
			enderecoVo.setIdBairro(this.bairro.getId().getBairro());
			if(this.bairro.getDescricao() != null){
				enderecoVo.setBairro(this.bairro.getDescricao());
			}else{
				// A neighbourhood with no description is shown as the fixed text "INVALIDA"
				// instead of null.
				enderecoVo.setBairro("INVALIDA");
			}
			enderecoVo.setCidade(this.bairro.getId().getCidade().toCidadeVo());
			enderecoVo.setUnidadeFederacao(this.bairro.getId().getCidade().getUnidadeFederacao().getId().getUnidadeFederacao());
			enderecoVo.setBairroVo(this.bairro.toBairroVo());
		}
		if(this.logradouroEndereco != null){
			enderecoVo.setIdLogradouro(this.logradouroEndereco.getId().getLogradouro());
			enderecoVo.setLogradouro(this.logradouroEndereco.getDescricao());
			// The street type is optional; without it both type fields stay unset while the street
			// itself is still copied.
			if(this.logradouroEndereco.getTipoLogradouro() != null){
				enderecoVo.setIdTipoLogradouro(this.logradouroEndereco.getTipoLogradouro().getTipoLogradouro());
				enderecoVo.setTipoLogradouro(this.logradouroEndereco.getTipoLogradouro().getDescricao());
			}
			enderecoVo.setLogradouroVo(this.logradouroEndereco.toLogradouroVo());
		}
		if(cep != null){
			enderecoVo.setCep(cep.toString());
		}
		// Parsed only when non-empty, so a null or empty type leaves idEnderecoTipo unset.
		if (!EloStringUtils.isEmpty(this.getTipoEndereco())) {
			enderecoVo.setIdEnderecoTipo(Long.parseLong(this.getTipoEndereco()));
		}
		
		return enderecoVo;
		
	}
	
	/**
	 * Tolerates missing parts: each link and id value is copied only when present.
	 */
	public EnderecoCadastroVo toEnderecoCadastroVo() {
		EnderecoCadastroVo enderecoCadastroVo = new EnderecoCadastroVo();
		if (bairro != null) {
			enderecoCadastroVo.setBairro(bairro.toBairroVo());
		}
		
		// The city is taken from the neighbourhood's view object, so an address with a street but
		// no neighbourhood gets no cidadeVo.
		if (enderecoCadastroVo.getBairro() != null) {
			enderecoCadastroVo.setCidadeVo(enderecoCadastroVo.getBairro().getCidade());
		}
		
		if (logradouroEndereco != null) {
			enderecoCadastroVo.setLogradouroVo(logradouroEndereco.toLogradouroVo());
		}
		
		// Both idPessoa and the sequence are set only when the key and its person exist.
		if (id != null && id.getPessoa() != null) {
			enderecoCadastroVo.setIdPessoa(id.getPessoa().getId());
			enderecoCadastroVo.setId(id.getSequencia());
		}
		
		if (idUnico != null) {
			enderecoCadastroVo.setIdUnico(idUnico);
		}
		
		if (tipoEndereco != null) {
			// A type that fromTipo does not resolve (null result) leaves enderecoTipoVo unset.
			EnderecoTipoEnum enderecoTipoEnum = EnderecoTipoEnum.fromTipo(tipoEndereco);
			if (enderecoTipoEnum != null) {
				enderecoCadastroVo.setEnderecoTipoVo(enderecoTipoEnum.toEnderecoTipoVo());
			}
		}
		// These three are copied as they are, nulls included.
		enderecoCadastroVo.setCep(cep);
		enderecoCadastroVo.setComplemento(complemento);
		enderecoCadastroVo.setNumero(numero);
		return enderecoCadastroVo;
	}
	
	public Long getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(Long logradouro) {
		this.logradouro = logradouro;
	}

	public LogradouroEntity getLogradouroEndereco() {
		return logradouroEndereco;
	}

	/**
	 * Because the link's columns are read-only, the street code is copied into logradouro here.
	 * Passing null, or a street with no id, leaves the previous code in place.
	 */
	public void setLogradouroEndereco(LogradouroEntity logradouroEndereco) {
		this.logradouroEndereco = logradouroEndereco;
		
		if(logradouroEndereco != null && logradouroEndereco.getId() != null ){
			
			this.logradouro = logradouroEndereco.getId().getLogradouro();
			
		}
	}
	
	/**
	 * Prefers the street's city. If a street is set but has no id, this returns null without
	 * falling back to the neighbourhood.
	 */
	public CidadeEntity retrieveCidade() {
		if (this.getLogradouroEndereco() != null) {
			if (this.getLogradouroEndereco().getId() != null) {
				return this.getLogradouroEndereco().getId().getCidade();
			}
		}else if (this.getBairro() != null && this.getBairro().getId() != null) {
			return this.getBairro().getId().getCidade();
		}
		return null;
	}

	@Override
	public String toString() {
		// logradouroEndereco and idUnico are left out of the text.
		return "EnderecoPessoaEntity [id=" + id + ", bairro=" + bairro
				+ ", cep=" + cep + ", complemento=" + complemento
				+ ", dataAlteracao=" + dataAlteracao
				+ ", domicilioFiscalEstabelecido="
				+ domicilioFiscalEstabelecido + ", logradouro=" + logradouro
				+ ", numero=" + numero + ", pais=" + pais + ", tipoEndereco="
				+ tipoEndereco + ", tipoEnderecoAntigo=" + tipoEnderecoAntigo
				+ ", unidadeFederacao=" + unidadeFederacao + "]";
	}
	
	/**
	 * Each present part ends with ", ", and the city ends with " - ". Example: street type Rua,
	 * street Alfa, number 10, complement Apto 2, neighbourhood Centro, cep 12345, city Campinas,
	 * UF SP gives "Rua Alfa, 10, Apto 2, Centro, 12345, Campinas - SP". Without a UF the text ends
	 * in the last separator.
	 */
	public String getEnderecoResumido() {
		StringBuilder endBuilder = new StringBuilder();
		
		if (this.getLogradouroEndereco() != null && !EloStringUtils.isEmpty(this.getLogradouroEndereco().getDescricao())) {
			if (this.getLogradouroEndereco().getTipoLogradouro() != null) {
				endBuilder.append(this.getLogradouroEndereco().getTipoLogradouro().getDescricao()).append(" ");
			}
			endBuilder.append(this.getLogradouroEndereco().getDescricao()).append(", ");
		}
		
		if (!EloStringUtils.isEmpty(this.getNumero())) {			
			endBuilder.append(this.getNumero()).append(", ");
		}		

		if (!EloStringUtils.isEmpty(this.getComplemento())) {
			endBuilder.append(this.getComplemento()).append(", ");
		}
		
		if (this.getBairro() != null && !EloStringUtils.isEmpty(this.getBairro().getDescricao())) {
			endBuilder.append(this.getBairro().getDescricao()).append(", ");
		}
		
		// The cep is added only when EloNumberUtils.isBiggerThanZero accepts it.
		if (EloNumberUtils.isBiggerThanZero(this.getCep())) {
			endBuilder.append(this.getCep() + ", ");
		}
		
		// The city comes only from the street link, never from the neighbourhood, and it needs the
		// street's id to be non-null.
		if (this.getLogradouroEndereco() != null 
				&& this.getLogradouroEndereco().getId().getCidade() != null
				&& !EloStringUtils.isEmpty(this.getLogradouroEndereco().getId().getCidade().getDescricao())) {
			endBuilder.append(this.getLogradouroEndereco().getId().getCidade().getDescricao() + " - ");
		}
		
		if (!EloStringUtils.isEmpty(this.getUnidadeFederacao())) {
			endBuilder.append(this.getUnidadeFederacao());
		}
		
		return endBuilder.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact same runtime class, not a subclass.
		if (o == null || getClass() != o.getClass()) return false;
		EnderecoPessoaEntity that = (EnderecoPessoaEntity) o;
		// Compares every field, links and idUnico included; hashCode hashes the same fields, so
		// the two stay consistent.
		return Objects.equals(this.id, that.id) &&
				Objects.equals(this.bairro, that.bairro) &&
				Objects.equals(this.cep, that.cep) &&
				Objects.equals(this.complemento, that.complemento) &&
				Objects.equals(this.dataAlteracao, that.dataAlteracao) &&
				Objects.equals(this.domicilioFiscalEstabelecido, that.domicilioFiscalEstabelecido) &&
				Objects.equals(this.logradouro, that.logradouro) &&
				Objects.equals(this.numero, that.numero) &&
				Objects.equals(this.pais, that.pais) &&
				Objects.equals(this.tipoEndereco, that.tipoEndereco) &&
				Objects.equals(this.tipoEnderecoAntigo, that.tipoEnderecoAntigo) &&
				Objects.equals(this.unidadeFederacao, that.unidadeFederacao) &&
				Objects.equals(this.logradouroEndereco, that.logradouroEndereco) &&
				Objects.equals(this.idUnico, that.idUnico);
	}

	/**
	 * Delegates to BairroEntity equality; the argument must not be null.
	 */
	public boolean equalsBairro(EnderecoPessoaEntity enderecoPessoa) {
		return Objects.equals(this.bairro, enderecoPessoa.getBairro());
	}
	
	public boolean equalsLogradouro(EnderecoPessoaEntity enderecoPessoa) {
		// A missing street on the other address counts as 0. Note the asymmetry: this side uses
		// its raw logradouro code, while the other side uses the id of its linked street.
		Long logradouroEnderecoPessoa = 0L;
		if (enderecoPessoa.getLogradouroEndereco() != null) {
			logradouroEnderecoPessoa = enderecoPessoa.getLogradouroEndereco().getId().getLogradouro();
		}
		return EloNumberUtils.equalsZeroDefault(this.logradouro, logradouroEnderecoPessoa);
	}
	
	public boolean equalsNumero(EnderecoPessoaEntity enderecoPessoa) {
		// Both numbers go to EloStringUtils.equalsEmptyDefault, as the complement does below.
		return EloStringUtils.equalsEmptyDefault(this.numero, enderecoPessoa.getNumero());
	}
	
	public boolean equalsComplemento(EnderecoPessoaEntity enderecoPessoa) {
		return EloStringUtils.equalsEmptyDefault(this.complemento, enderecoPessoa.getComplemento());
	}
	
	public boolean equalsCep(EnderecoPessoaEntity enderecoPessoa) {
		// Raw cep values go to EloNumberUtils.equalsZeroDefault, the same helper used for the
		// street code.
		return EloNumberUtils.equalsZeroDefault(this.cep, enderecoPessoa.getCep());
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, bairro, cep, complemento,
				dataAlteracao, domicilioFiscalEstabelecido, logradouro, numero,
				pais, tipoEndereco, tipoEnderecoAntigo, unidadeFederacao,
				logradouroEndereco, idUnico);
	}
	
	
}
