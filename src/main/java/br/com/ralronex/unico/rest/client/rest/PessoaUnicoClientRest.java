/*
 * Implements the person client against the /pessoas resource of the Unico REST service, passing
 * calls on to the injected UnicoClientRest. A person with neither an id nor a codigoAise is
 * created with a POST. A person with both is updated by a PATCH whose list of Patch objects is
 * built from the whole object, after a PUT to the refresh endpoint. Contact, address, document and
 * partner changes send only the patches for that one item. The PATCH URL uses the person's id.
 * Lookup by codigoAise sends an encoded search query and keeps the first match.
 */
package br.com.ralronex.unico.rest.client.rest;

import br.com.caelum.stella.validation.CNPJValidator;
import br.com.caelum.stella.validation.CPFValidator;
import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.client.PessoaUnicoClient;
import br.com.ralronex.unico.rest.domain.PagePessoaUnico;
import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;
import br.com.ralronex.unico.rest.domain.PessoaDocumentoUnico;
import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;
import br.com.ralronex.unico.rest.domain.PessoaSocioUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.domain.TipoPessoaUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.unico.rest.function.PessoaContatoUnicoToListPatchAddFunction;
import br.com.ralronex.unico.rest.function.PessoaContatoUnicoToListPatchReplaceFunction;
import br.com.ralronex.unico.rest.function.PessoaDocumentoUnicoToListPatchAddFunction;
import br.com.ralronex.unico.rest.function.PessoaEnderecoUnicoToListPatchAddFunction;
import br.com.ralronex.unico.rest.function.PessoaEnderecoUnicoToListPatchRemoveFunction;
import br.com.ralronex.unico.rest.function.PessoaEnderecoUnicoToListPatchReplaceFunction;
import br.com.ralronex.unico.rest.function.PessoaSocioUnicoToListPatchAddFunction;
import br.com.ralronex.unico.rest.function.PessoaUnicoToListPatchFunction;
import br.com.ralronex.unico.rest.http.UnicoHttpHeader;
import br.com.ralronex.unico.rest.patch.Patch;
import br.com.ralronex.util.sql.Modulo;

import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import org.apache.http.message.BasicHeader;
import org.joda.time.LocalDate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PessoaUnicoClientRest implements PessoaUnicoClient {

	public static final String BASE_URI = "/pessoas";

	@Autowired
	private UnicoClientRest unicoClient;

	/**
	 * Replaces the injected client, so the class can be wired by hand as well as by the container.
	 */
	public void setUnicoClient(UnicoClientRest unicoClient) {
		this.unicoClient = unicoClient;
	}

	@Override
	public PessoaUnico get(final Long idPessoa) throws UnicoClientException {
		return unicoClient.doGet(BASE_URI, PessoaUnico.class, idPessoa);
	}

	@Override
	public PessoaUnico salvarOuAtualizar(PessoaUnico obj) throws UnicoClientException {
		// When both codigoAise and id are null, the person is new. It is created with a POST, and
		// the server's copy is returned.
		if (obj.getCodigoAise() == null && obj.getId() == null) {
			return unicoClient.doPost(BASE_URI, obj, PessoaUnico.class);
		}

		// When both keys are set, the person is updated by patch. If only one of them is set, the
		// code falls through to the exception below.
		if (obj.getCodigoAise() != null && obj.getId() != null) {
			return salvarOuAtualizarPessoaPatch(obj);
		}
		throw new UnicoClientException("Não foi possível salvar dados da pessoa parâmetros requeridos.");
	}

	@Override
	public PessoaUnico searchByCodigoAise(Long codigoAise) throws UnicoClientException {
		try {
			// Builds an expression such as aisePessoa.pessoa=="42" and URL-encodes it. The quotes
			// and the == sign cannot go raw into a query string.
			String valorParametro = URLEncoder.encode(String.format("aisePessoa.pessoa==\"%d\"", codigoAise),
					"UTF-8");
			PagePessoaUnico pagePessoa = unicoClient.doGet(BASE_URI, PagePessoaUnico.class,
					"?search=" + valorParametro);
			// Only the first item of the returned page is used. A null page or an empty content
			// list yields null.
			if (pagePessoa != null && pagePessoa.getContent().size() > 0) {
				return pagePessoa.getContent().get(0);
			}
			return null;
		} catch (UnsupportedEncodingException e) {
			throw new UnicoClientException("Erro montar a pesquisa de pessoa.");
		}

	}

	@Override
	public PessoaUnico newPessoaFromCnpj(String cnpj) throws UnicoClientException {
		PessoaUnico pessoa = new PessoaUnico();
		pessoa.setCnpjCpf(cnpj);
		pessoa.setInativo(false);
		pessoa.setDataInclusao(new LocalDate());
		pessoa.setContribuinte(Boolean.TRUE);
		// The value is checked as a CPF first and then as a CNPJ. If it is neither, tipoPessoa
		// stays unset. The false argument makes the Stella validators expect unformatted digits.
		if (new CPFValidator(false).invalidMessagesFor(cnpj).size() == 0) {
			pessoa.setTipoPessoa(TipoPessoaUnico.FISICA);
		} else if (new CNPJValidator(false).invalidMessagesFor(cnpj).size() == 0) {
			pessoa.setTipoPessoa(TipoPessoaUnico.JURIDICA);
		}

		pessoa.setNome("Não informado");

		// No id or codigoAise is set on this object, so salvarOuAtualizar takes the create path.
		return salvarOuAtualizar(pessoa);
	}

	private PessoaUnico salvarOuAtualizarPessoaPatch(PessoaUnico pessoaUnicoAtualizada) throws UnicoClientException {
		// The patches come from the caller's object. The person returned by refresh is discarded,
		// and only the server-side refresh matters before the PATCH is applied.
		List<Patch<?>> patches = new PessoaUnicoToListPatchFunction().apply(pessoaUnicoAtualizada);
		refresh(pessoaUnicoAtualizada.getId());
		return unicoClient.doPatch(BASE_URI, patches, PessoaUnico.class, pessoaUnicoAtualizada.getId());
	}

	@Override
	public PessoaUnico addContato(PessoaUnico pessoaUnico, PessoaContatoUnico pessoaContatoUnico)
			throws UnicoClientException {
		// Only the patch list for this one contact is sent, not the whole person. The id in the
		// URL comes from pessoaUnico, so that object must already have an id.
		return unicoClient.doPatch(BASE_URI, new PessoaContatoUnicoToListPatchAddFunction().apply(pessoaContatoUnico),
				PessoaUnico.class, pessoaUnico.getId());
	}

	@Override
	public PessoaUnico updateContato(PessoaUnico pessoaUnico, PessoaContatoUnico pessoaContatoUnico)
			throws UnicoClientException {
		return unicoClient.doPatch(BASE_URI,
				new PessoaContatoUnicoToListPatchReplaceFunction().apply(pessoaContatoUnico),
				PessoaUnico.class, pessoaUnico.getId());
	}

	@Override
	public PessoaUnico addEndereco(PessoaUnico pessoaUnico, PessoaEnderecoUnico pessoaEnderecoUnico)
			throws UnicoClientException {
		return unicoClient.doPatch(BASE_URI, new PessoaEnderecoUnicoToListPatchAddFunction().apply(pessoaEnderecoUnico),
				PessoaUnico.class, pessoaUnico.getId());
	}

	@Override
	public PessoaUnico updateEndereco(PessoaUnico pessoaUnico, PessoaEnderecoUnico pessoaEnderecoUnico)
			throws UnicoClientException {
		return unicoClient.doPatch(BASE_URI,
				new PessoaEnderecoUnicoToListPatchReplaceFunction().apply(pessoaEnderecoUnico),
				PessoaUnico.class, pessoaUnico.getId());
	}

	@Override
	public PessoaUnico refresh(Long idUnico) throws UnicoClientException {
		// This check stops a null id from producing the path /pessoas/null/refresh.
		if (Objects.isNull(idUnico)) {
			throw new UnicoClientException("ID Único não definido para a pessoa.");
		}
		return unicoClient.doPut(BASE_URI + "/" + idUnico + "/refresh", PessoaUnico.class);
	}

	@Override
	public PessoaUnico ativaContribuinte(Long idUnico) throws UnicoClientException {
		// Sends a bodyless PUT to /pessoas/{id}/contribuinte and returns the person as the server
		// reports it afterwards.
		return unicoClient.doPut(BASE_URI + "/" + idUnico + "/contribuinte", PessoaUnico.class);
	}

	@Override
	public PessoaUnico removeEnderecos(PessoaUnico pessoaUnico) throws UnicoClientException {
		// The remove patches are derived from the whole person rather than from a single address.
		return unicoClient.doPatch(BASE_URI, new PessoaEnderecoUnicoToListPatchRemoveFunction().apply(pessoaUnico),
				PessoaUnico.class, pessoaUnico.getId());
	}

	@Override
	public PessoaUnico addDocumento(PessoaUnico pessoaUnico, PessoaDocumentoUnico pessoaDocumentoUnico)
			throws UnicoClientException {

		// Unlike the other patch calls in this class, this one adds the module header with the
		// human resources module code before sending.
		List<BasicHeader> otherHeaders = Lists.newArrayList();
		otherHeaders.add(new BasicHeader(UnicoHttpHeader.MODULO.getHeader(), Modulo.RECURSOSHUMANOS.getCodigo()));

		return unicoClient.doPatch(BASE_URI,
				new PessoaDocumentoUnicoToListPatchAddFunction().apply(pessoaDocumentoUnico), PessoaUnico.class,
				otherHeaders, pessoaUnico.getId());
	}

	@Override
	public PessoaUnico addSocio(PessoaUnico pessoaUnico, PessoaSocioUnico pessoaSocioUnico) throws UnicoClientException {
		return unicoClient.doPatch(BASE_URI,
				new PessoaSocioUnicoToListPatchAddFunction().apply(pessoaSocioUnico), PessoaUnico.class, pessoaUnico.getId());
	}

}
